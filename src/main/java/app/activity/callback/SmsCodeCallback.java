/*
 * Handles the reply to an SMS code request on the reset-password screen. It starts the resend
 * countdown when a code is out, and otherwise shows why the request failed.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.activity.ResetPasswordActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

public class SmsCodeCallback implements ResultCallback<String> {
    public final ResetPasswordActivity activity;

    public SmsCodeCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        if (result == null || !result.isSuccessfully()) {
            // The SMS_CODE_NOT_INVALID code is treated like success: the user is told a code was
            // already sent, and the countdown still starts.
            if (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode())) {
                AppUtils.showToast(activity, "验证码已下发");
                // The counting flag guards both timer starts, so a reply that arrives while the
                // countdown is running does not restart it.
                if (activity.counting) {
                    return;
                }
                activity.captchaTimer.start();
            } else if (result != null && result.getMsg() != null) {
                AppUtils.showToast(activity, result.getMsg());
            } else {
                AppUtils.showToast(activity, "获取验证码失败");
            }
        } else {
            if (activity.counting) {
                return;
            }
            activity.captchaTimer.start();
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(activity, msg);
        }
    }
}
