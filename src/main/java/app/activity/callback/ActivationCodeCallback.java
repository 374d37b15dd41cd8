/*
 * Handles the reply to an SMS code request on the activation screen. A reply that succeeded, or
 * one whose code is SMS_CODE_NOT_INVALID, is treated as a code that was sent and starts the
 * activity's countdown timer. Any other reply shows the server message, or a default toast when
 * there is none.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.custrom.activity.ActivationInfoActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Request sms code network callback
 */
public class ActivationCodeCallback implements ResultCallback<String> {

    public final ActivationInfoActivity activity;

    public ActivationCodeCallback(ActivationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<String> result) {
        LoadingHelper.hideLoading();
        if ((result != null && result.isSuccessfully())
                || (result != null && "SMS_CODE_NOT_INVALID".equals(result.getCode()))) {
            // Only reached with a non-null result, so the SMS_CODE_NOT_INVALID case is the one
            // that gets this extra toast.
            if (!result.isSuccessfully()) {
                AppUtils.showToast(activity, "验证码已下发");
            }
            // isCounting keeps a second request from restarting a timer that is already running.
            if (activity.isCounting) return;
            activity.countDownTimer.start();
        } else {
            String errMsg = "获取验证码失败";
            if (result != null && result.getMsg() != null) {
                errMsg = result.getMsg();
            }
            AppUtils.showToast(activity, errMsg);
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
