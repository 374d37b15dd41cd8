/*
 * Fills ZuoYeFaBuActivity's user adapter from a user-list request on success. On error it shows
 * the server message as a toast when there is one.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZuoYeFaBuActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.data.UserInfo;

import app.http.api.ResultCallback;
import common.util.AppUtils;

import java.util.List;

/**
 * 用户列表 的回调
 */
public class UserListCallback implements ResultCallback<List<UserInfo>> {
    public final ZuoYeFaBuActivity activity;

    public UserListCallback(ZuoYeFaBuActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        ZuoYeFaBuActivity activity1 = activity;
        if (s != null) {
            AppUtils.showToast(activity1, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<UserInfo>> httpResult) {
        if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
            // The adapter receives the whole list at once. A null or unsuccessful result leaves it
            // unchanged and shows no message.
            activity.adapter.setData(httpResult.getData());
        }
    }
}
