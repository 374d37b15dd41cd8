/*
 * Handles the reply to an activation request made from ActivationInfoActivity. Every outcome first
 * hides the shared loading dialog. A successful reply shows a toast and moves on to the main
 * screen through LoginHelper. A failed reply shows the server's error text or a default message,
 * and a transport error shows its message when one is given.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.custrom.activity.ActivationInfoActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Activation network callback
 */
public class ActivationCallback implements ResultCallback<Boolean> {

    public final ActivationInfoActivity activity;

    public ActivationCallback(ActivationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        LoadingHelper.hideLoading();
        // A null result counts as a failure, so the else branch needs its own null check before it
        // reads the error text.
        if (result != null && result.isSuccessfully()) {
            AppUtils.showToast(activity, "激活成功");
            LoginHelper.goToMain(activity);
        } else {
            String errMsg = "激活失败";
            if (result != null) {
                errMsg = result.errorMsg(errMsg); // 错误信息，或默认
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
