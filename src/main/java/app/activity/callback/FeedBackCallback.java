/*
 * Handles the feedback-submission response. Errors toast their message when present. Success
 * toasts and closes the activity, and any other result toasts a failure. Loading is hidden after
 * each outcome.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.FeedBackActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class FeedBackCallback implements ResultCallback<Boolean> {
    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
        LoadingHelper.hideLoading();
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> t) {
        if (t != null && t.isSuccessfully()) {
            AppUtils.showToast(activity, "反馈成功");
            activity.finish();
        } else {
            // A null result also lands here, so it gets the failure toast too.
            AppUtils.showToast(activity, "反馈失败");
        }
        LoadingHelper.hideLoading();
    }
}
