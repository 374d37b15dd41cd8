package app.activity.callback;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.http.api.ResultCallback;
import app.support.CommonHelper;

import com.example.tjtthepeople.custrom.activity.ChangePasswordActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class ChangePasswordCallback implements ResultCallback<Boolean> {
    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        // Loading is hidden on every outcome, before any message.
        CommonHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> t) {
        CommonHelper.hideLoading();
        if (t != null && t.isSuccessfully()) {
            AppUtils.showMessage(activity, "密码修改成功");
            // The screen closes only on success. Failures keep it open for another try.
            activity.finish();
        } else {
            if (t != null) {
                // t.errorMsg gets the fixed text as its default. A null result shows the same
                // fixed text.
                AppUtils.showMessage(activity, t.errorMsg("密码修改失败"));
            } else {
                AppUtils.showMessage(activity, "密码修改失败");
            }
        }
    }
}
