/*
 * Handles the server's answer to a homework submission. A successful result shows a toast, posts
 * the homework id on the "COMPLETE_HOMEWORK" event and closes the activity; a failed result or a
 * transport error shows the server message when one is present. Every path ends by hiding the
 * loading indicator.
 */
package app.capture.listener;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 作业提交回调，处理成功与失败提示。
 */
public final class HomeworkSubmitCallback implements ResultCallback<Boolean> {

    @Override
    public void onSuccess(HttpResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // This is the result body's own success flag, so a delivered response can still take the
        // failure branch.
        if (result.isSuccessfully()) {
            CaptureVideoActivity captureVideoActivity = this.activity;
            AppUtils.showToast(captureVideoActivity, "作业提交成功");
            AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post(this.activity.homeWorkId);
            this.activity.finish();
        } else {
            String msg = result.getMsg();
            if (msg != null) {
                AppUtils.showToast(this.activity, msg);
            }
        }
        // hideLoading still runs after finish has been requested above.
        CaptureVideoActivity.hideLoading(this.activity);
    }

    @Override
    public void onError(int i, String str) {
        // A null message shows no toast, but loading is still hidden.
        if (str != null) {
            AppUtils.showToast(this.activity, str);
        }
        CaptureVideoActivity.hideLoading(this.activity);
    }

    public final CaptureVideoActivity activity;

    public HomeworkSubmitCallback(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
