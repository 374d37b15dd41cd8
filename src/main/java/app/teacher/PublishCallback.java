/*
 * Handles the publish response for the parent upload activity. A successful result clears the
 * chosen photos and videos, sets RESULT_OK and closes the activity. A null result, a failed result
 * or an error shows a toast instead, and the activity stays open.
 */
package app.teacher;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.teacher.activity.JIaZhangUpLoadActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class PublishCallback implements ResultCallback<Boolean> {

    public final JIaZhangUpLoadActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        if (result == null) {
            AppUtils.showToast(activity, "发布失败");
            return;
        }
        if (result.isSuccessfully()) {
            // The media lists are emptied before finishing, so the caller gets RESULT_OK while the
            // activity's lists are already cleared.
            activity.photoList.clear();
            activity.videoList.clear();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            String message = result.errorMsg("发布失败");
            if (message != null) {
                AppUtils.showToast(activity, message);
            }
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public PublishCallback(JIaZhangUpLoadActivity activity) {
        this.activity = activity;
    }

}
