/*
 * Handles the response of a class record submission. A successful result shows 录入成功 and closes the
 * input activity. Any other result or an error only shows a message toast, and the activity stays
 * open.
 */
package app.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.teacher.activity.ClazzRecordInputActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class ClazzRecordInputCallback implements ResultCallback<Boolean> {

    public final ClazzRecordInputActivity activity;

    @Override
    public void onSuccess(@NonNull HttpResult<Boolean> result) {
        if (result.isSuccessfullyNotNull()) {
            AppUtils.showToast(activity, "录入成功");
            activity.finish();
        } else {
            // The message comes from errorMsg with 提交失败 passed in. A null return shows no toast.
            String message = result.errorMsg("提交失败");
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

    public ClazzRecordInputCallback(ClazzRecordInputActivity activity) {
        this.activity = activity;
    }

}
