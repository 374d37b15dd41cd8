/*
 * Handles the change-password response and hides loading first in every case. Errors toast their
 * message when one exists. Success toasts a confirmation and closes the activity. Any other result
 * toasts the server's error text or a default failure message.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.ChangePasswordActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class ChangePasswordCallback implements ResultCallback<Boolean> {
    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> t) {
        LoadingHelper.hideLoading();
        if (t != null && t.isSuccessfully()) {
            AppUtils.showToast(activity, "密码修改成功");
            activity.finish();
        } else {
            if (t != null) {
                AppUtils.showToast(activity, t.errorMsg("密码修改失败"));
            } else {
                // A null result gets the default failure text.
                AppUtils.showToast(activity, "密码修改失败");
            }
        }
    }
}
