/*
 * Handles the server's reply to a captcha send request made from the captcha input screen, reading
 * and changing that activity's views and countdown state directly. A normal success and the server
 * code "SMS_CODE_NOT_INVALID" are treated alike: the get-captcha control is hidden, the input view
 * is reset, and the countdown starts unless it is already running. Any other reply shows a
 * message, and the screen is closed only when no message is available.
 */
package login.callback;

import android.view.View;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.InputCaptchaActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import common.util.AppUtils;
import support.widget.loading.LoadingHelper;

/**
 * 发送验证码相关回调
 */
public class CaptchaSendCallback implements ResultCallback<String> {
    /**
     * Screen whose getCaptcha view, inputCaptcha view, timerRunning flag and countDownTimer this
     * callback changes.
     */
    public final InputCaptchaActivity activity;

    public CaptchaSendCallback(InputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // The loading indicator is hidden first on every path, so a failed request never leaves it
        // on screen.
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(this.activity, msg);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        if (result != null && result.isSuccessfully()) {
            this.activity.getCaptcha.setVisibility(View.INVISIBLE);
            this.activity.inputCaptcha.reset();
            // Returning here when a countdown is already running keeps start() from being called
            // on it a second time.
            if (this.activity.timerRunning) return;
        } else if (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode())) {
            AppUtils.showToast(this.activity, "验证码已下发");
            this.activity.getCaptcha.setVisibility(View.INVISIBLE);
            this.activity.inputCaptcha.reset();
            if (this.activity.timerRunning) return;
        } else {
            // When the server gives a message, the screen stays open so the user can retry; only
            // the message-less case also finishes the activity.
            if (result != null && result.getMsg() != null) {
                AppUtils.showToast(this.activity, result.getMsg());
            } else {
                AppUtils.showToast(this.activity, "获取验证码失败");
                this.activity.finish();
            }
            return;
        }
        // Reached only from the two accepted branches, and only when no countdown was running.
        this.activity.countDownTimer.start();
    }
}
