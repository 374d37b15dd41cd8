/*
 * Ends a password-reset request. The loading indicator is hidden first. Success shows a
 * confirmation and closes the screen, while failure shows a toast and leaves the screen open for
 * another try.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.activity.ResetPasswordActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

public class ResetPasswordCallback implements ResultCallback<Boolean> {
    public final ResetPasswordActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        LoadingHelper.hideLoading();
        // The failure branches differ only in their text. A non-null failed result supplies its
        // own error message through errorMsg, falling back to the fixed text, while a null result
        // uses the fixed text directly.
        if (result != null && result.isSuccessfully()) {
            AppUtils.showToast(activity, "重置修改成功");
            activity.finish();
        } else if (result != null) {
            AppUtils.showToast(activity, result.errorMsg("重置修改失败"));
        } else {
            AppUtils.showToast(activity, "重置修改失败");
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(activity, msg);
        }
    }

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }
}
