package app.bind;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.bind.BindInputCaptchaActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.CommonUtils;
import lib.http.callback.HttpCallback;

/**
 * @description: Bind mobile network callback
 */
public class BindMobileCallback implements HttpCallback<Boolean> {

    public final BindInputCaptchaActivity activity;

    public BindMobileCallback(BindInputCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        f.p.a.a.z0.a.u();
        String msg;
        // Only a successful result posts MOBILE on REFRESH_USER_INFO. A null or unsuccessful
        // result gets the failure toast.
        if (result != null && result.isSuccessfully()) {
            CommonUtils.getEvent("REFRESH_USER_INFO", String.class).post("MOBILE");
            msg = "手机号绑定成功";
        } else {
            msg = "手机号绑定失败";
        }
        CommonUtils.showToast(activity, msg);
        // The screen closes on both outcomes here, but onError leaves it open.
        activity.finish();
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        f.p.a.a.z0.a.u();
        if (errorMessage != null) {
            CommonUtils.showMessage(activity, errorMessage);
        }
    }
}
