/*
 * Handles a resend of the binding captcha from the captcha screen. A reply that succeeded, or one
 * that reports SMS_CODE_NOT_INVALID, clears the captcha input and starts the countdown unless one
 * is already running. A failed reply with a message only shows that message. A failed reply
 * without a message shows a default toast and closes the screen.
 */
package app.bind;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Send captcha network callback
 */
public class SendCaptchaCallback implements ResultCallback<String> {

    public final BindInputCaptchaActivity activity;

    public SendCaptchaCallback(BindInputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        if ((result != null && result.isSuccessfully())
                || (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode()))) {
            if (!result.isSuccessfully()) {
                AppUtils.showToast(activity, result.getMsg());
            }
            // The input is cleared even when the countdown is already running, because the early
            // return comes after this line.
            activity.inputCaptcha.reset();
            if (activity.counting) return;
            activity.countDownTimer.start();
        } else if (result != null && result.getMsg() != null) {
            AppUtils.showToast(activity, result.getMsg());
        } else {
            AppUtils.showToast(activity, "获取验证码失败");
            activity.finish();
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }
}
