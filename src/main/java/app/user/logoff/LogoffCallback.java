/*
 * Handles the outcome of the log-off request by showing a toast. On success it logs out locally
 * and closes the screen. Otherwise it shows the server or error message, falling back to a fixed
 * failure text when that message is null.
 */
package app.user.logoff;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.user.activity.UserLogoffActivity;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import app.http.api.ResultCallback;

import common.util.AppUtils;

public final class LogoffCallback implements ResultCallback<Boolean> {

    public final UserLogoffActivity activity;

    public LogoffCallback(UserLogoffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult<Boolean> result) {
        if (result.isSuccessfullyNotNull()) {
            AppUtils.showToast(activity, "注销成功");


            // The local session is cleared only after isSuccessfullyNotNull passes, so a failed
            // request keeps the user logged in.
            LoginHelper.logout();

            activity.finish();
        } else {
            UserLogoffActivity logoffActivity = activity;
            String msg = result.getMsg();
            String message;
            if (msg == null) {
                message = "注销失败";
            } else {
                message = msg;
            }

            AppUtils.showToast(logoffActivity, message);
        }

    }

    /**
     * The int code is not consulted; only the error text reaches the user.
     */
    @Override
    public void onError(int code, String error) {
        UserLogoffActivity logoffActivity = activity;
        String message;
        if (error == null) {
            message = "注销失败";
        } else {
            message = error;
        }

        AppUtils.showToast(logoffActivity, message);

    }

}
