/*
 * Handles the homework-submission response. Errors toast their message when present. Success
 * toasts, posts homeWorkId on the COMPLETE_HOMEWORK event and closes the activity. Other results
 * toast the server message when there is one.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.UpLoadVideoActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class UpLoadVideoResultCallback implements ResultCallback<Boolean> {
    public final UpLoadVideoActivity activity;

    public UpLoadVideoResultCallback(UpLoadVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> t) {
        if (t != null && t.isSuccessfully()) {
            AppUtils.showToast(activity, "作业提交成功");

            // Posted before finish, so listeners receive the id of the submitted homework.
            AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post(activity.homeWorkId);
            activity.finish();
        } else {
            // A null result gives no message, so nothing is shown.
            String msg = t != null ? t.getMsg() : null;
            if (msg != null) {
                AppUtils.showToast(activity, msg);
            }
        }
    }
}
