/*
 * Handles the reply to a captcha send request from the phone login screen. A success, or the
 * server code "SMS_CODE_NOT_INVALID", opens InputCaptchaActivity carrying only the phone number.
 * Any other reply shows the server message or a generic failure text and stays on the login
 * screen.
 */
package login.callback;

import android.content.Intent;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.InputCaptchaActivity;
import com.example.tjtthepeople.PhoneLoginActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import common.util.AppUtils;
import support.widget.loading.LoadingHelper;

/**
 * 发送验证码回调，成功后跳转到验证码输入页
 */
public class PhoneLoginSmsCallback implements ResultCallback<String> {
    public final PhoneLoginActivity activity;
    /**
     * Number the code was requested for, passed on as the "phone" extra.
     */
    public final String phone;

    public PhoneLoginSmsCallback(PhoneLoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(this.activity, msg);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        Intent intent;
        if (result != null && result.isSuccessfully()) {
            intent = new Intent(this.activity, InputCaptchaActivity.class);
        } else if (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode())) {
            // A code already sent still counts as usable, so the user sees the server's note and
            // moves on to input.
            AppUtils.showToast(this.activity, result.getMsg());
            intent = new Intent(this.activity, InputCaptchaActivity.class);
        } else {
            if (result != null && result.getMsg() != null) {
                AppUtils.showToast(this.activity, result.getMsg());
            } else {
                AppUtils.showToast(this.activity, "获取验证码失败");
            }
            // Failure ends here, so the login screen stays open for another attempt.
            return;
        }
        intent.putExtra("phone", this.phone);
        this.activity.startActivity(intent);
    }
}
