/*
 * Completes a profile update started from the settings screen. It holds the four values that were
 * sent, where null means that field was not changed. On a successful reply it copies the non-null
 * values into the bound user of AccountSession, saves the account info to the key-value store and
 * shows a toast. A failed reply shows a failure toast, and transport errors are only logged.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import app.util.LogUtils;
import common.util.AppUtils;
import app.storage.AccountSession;
import app.storage.KvStore;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: Update Profile network callback
 */
public class ProfileUpdateCallback implements ResultCallback<Boolean> {

    public final SetingActivity activity;
    public final String name;
    public final String avatar;
    public final String gender;
    public final String birthday;

    public ProfileUpdateCallback(SetingActivity activity, String name, String avatar, String gender, String birthday) {
        this.activity = activity;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.birthday = birthday;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        String message;
        // The cached user changes only after the server accepts the update, so a failed update
        // leaves the local copy as it was.
        if (result != null && result.isSuccessfully()) { // 修改成功后更新缓存记录
            if (AccountSession.getBindUser() != null) {
                if (name != null) AccountSession.getBindUser().name = name;
                if (avatar != null) AccountSession.getBindUser().avatar = avatar;
                if (gender != null) AccountSession.getBindUser().gender = gender;
                if (birthday != null) AccountSession.getBindUser().birthday = birthday;
                // 保存个人信息
                if (AccountSession.accountInfo != null)
                    KvStore.putParcelable("user_sets", "user_info", AccountSession.accountInfo);
            }
            message = "修改成功";
        } else {
            message = "修改失败";
        }
        AppUtils.showToast(activity, message);

        // The loading dialog is hidden after the toast in both outcomes.
        LoadingHelper.hideLoading();
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LogUtils.logWarn("SetingActivity", errorMessage);

        LoadingHelper.hideLoading();
    }
}
