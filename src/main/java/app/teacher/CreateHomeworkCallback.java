/*
 * Handles the reply to a create-homework request from ZuoyejiSubmitActivity. The loading indicator
 * is hidden first in both paths. Success shows a toast, posts a refresh event and closes the
 * screen, while failure only shows a toast.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZuoyejiSubmitActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

/**
 * 创建作业 的 发布回调
 */
public class CreateHomeworkCallback implements ResultCallback<Boolean> {
    public final ZuoyejiSubmitActivity activity;

    public CreateHomeworkCallback(ZuoyejiSubmitActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        LoadingHelper.hideLoading();
        if (s != null) {
            AppUtils.showToast(activity, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> httpResult) {
        LoadingHelper.hideLoading();
        if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
            AppUtils.showToast(activity, "创建成功");
            // This is posted before finish(), so it goes out while the activity is still alive.
            // Subscribers to REFRESH_HOMEWORK_ACTIONS receive the String "SUCCESS".
            AppUtils.getEvent("REFRESH_HOMEWORK_ACTIONS", String.class).post("SUCCESS");
            activity.finish();
        } else {
            // A null result and an unsuccessful one both end here and leave the screen open.
            AppUtils.showToast(activity, "创建失败");
        }
    }
}
