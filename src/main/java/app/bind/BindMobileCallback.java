/*
 * Ends the mobile-binding flow on the captcha screen. A successful reply posts "MOBILE" on the
 * REFRESH_USER_INFO event. Success and failure each show a toast and close the screen. A transport
 * error leaves the screen open and shows its message when one is given.
 */
package app.bind;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Bind mobile network callback
 */
public class BindMobileCallback implements ResultCallback<Boolean> {

    public final BindInputCaptchaActivity activity;

    public BindMobileCallback(BindInputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        LoadingHelper.hideLoading();
        String msg;
        if (result != null && result.isSuccessfully()) {
            AppUtils.getEvent("REFRESH_USER_INFO", String.class).post("MOBILE");
            msg = "手机号绑定成功";
        } else {
            msg = "手机号绑定失败";
        }
        AppUtils.showToast(activity, msg);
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
