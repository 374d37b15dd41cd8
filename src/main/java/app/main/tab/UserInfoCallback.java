/*
 * Handles the result of a user info request for MainActivity. A successful non-null result is
 * stored through AccountSession.updateUserInfo, any other response reaching onSuccess is ignored
 * silently, and an error shows its message as a toast.
 */
package app.main.tab;

import app.http.api.ResultCallback;
import app.storage.AccountSession;
import common.util.AppUtils;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.main.MainActivity;
import com.ralrobex.tjt.module.user.data.UserInfo;

public final class UserInfoCallback implements ResultCallback<UserInfo> {

    public final MainActivity activity;

    public UserInfoCallback(final MainActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onError(final int i, final String s) {
        AppUtils.showToast(activity, s);
    }

    @Override
    public void onSuccess(final HttpResult<UserInfo> result) {
        if (result.isSuccessfullyNotNull()) {
            AccountSession.updateUserInfo(result.getData());
        }
    }

}
