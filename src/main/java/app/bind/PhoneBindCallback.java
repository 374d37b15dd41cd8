/*
 * Handles the reply to a send-code request for phone binding. A reply that succeeded, or one that
 * reports SMS_CODE_NOT_INVALID, opens BindInputCaptchaActivity with the phone number and closes
 * this screen. A failure shows the server message, or a default toast when there is none, and the
 * screen stays open.
 */
package app.bind;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.example.tjtthepeople.bind.PhoneBindActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Request Send Sms Code network callback
 */
public class PhoneBindCallback implements ResultCallback<String> {

    public final PhoneBindActivity activity;
    public final String phone;

    public PhoneBindCallback(PhoneBindActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        Intent intent;
        if ((result != null && result.isSuccessfully())
                || (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode()))) {
            // Only the SMS_CODE_NOT_INVALID case shows the server message before moving on.
            if (!result.isSuccessfully()) {
                AppUtils.showToast(activity, result.getMsg());
            }
            intent = new Intent(activity, BindInputCaptchaActivity.class);
        } else if (result != null && result.getMsg() != null) {
            AppUtils.showToast(activity, result.getMsg());
            // Both failure branches return, so the shared code below runs only with the intent
            // built in the first branch.
            return;
        } else {
            AppUtils.showToast(activity, "获取验证码失败");
            return;
        }
        // The number entered here is passed on as the "phone" extra for the captcha screen.
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }
}
