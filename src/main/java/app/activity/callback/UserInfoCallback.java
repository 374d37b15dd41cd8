/*
 * Receives the current user's info for the settings screen. A successful reply with data refreshes
 * AccountSession and has the activity show the info. Any other reply shows a toast asking the user
 * to contact support, and transport errors show the error message.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.data.UserInfo;

import common.util.AppUtils;
import app.storage.AccountSession;
import app.http.api.ResultCallback;

/**
 * @description: User info network callback
 */
public class UserInfoCallback implements ResultCallback<UserInfo> {

    public final SetingActivity activity;

    public UserInfoCallback(SetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<UserInfo> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            AccountSession.updateUserInfo(result.getData());
            activity.showUserInfo();
        } else {
            // The toast takes its context from the activity field declared on BaseActivity, which
            // is reached through the base type.
            BaseActivity baseActivity = activity;
            AppUtils.showToast(baseActivity.activity, "用户信息异常，请联系客服处理");
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        BaseActivity baseActivity = activity;
        // The message goes through the base activity's activity field, and errorMessage reaches
        // showToast without a null check.
        AppUtils.showToast(baseActivity.activity, errorMessage);
    }
}
