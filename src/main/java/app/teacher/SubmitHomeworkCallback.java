/*
 * Handles the reply to a homework time submission from ZuoYeKuTimeActivity. The loading indicator
 * is hidden first in both paths. Success closes the earlier screen that led here and then this
 * one, while failure shows an error toast and keeps the screen open.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZuoYeActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeKuTimeActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYekuActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import app.http.api.ResultCallback;
import app.activity.ActivityStack;
import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

/**
 * 提交时间回调
 */
public class SubmitHomeworkCallback implements ResultCallback<Boolean> {
    public final ZuoYeKuTimeActivity activity;

    public SubmitHomeworkCallback(ZuoYeKuTimeActivity activity) {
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
        if (httpResult != null && httpResult.isSuccessfully()) {
            AppUtils.showToast(activity, "提交成功");
            // activity.page decides which earlier screen is closed: "zuoye" closes ZuoYeActivity,
            // and any other value closes ZuoYekuActivity.
            if (activity.page.equals("zuoye")) {
                ActivityStack.instance.finishActivity(ZuoYeActivity.class);
            } else {
                ActivityStack.instance.finishActivity(ZuoYekuActivity.class);
            }
            activity.finish();
        } else {
            // A non-null failure shows whatever errorMsg returns when given "提交失败", and shows no
            // toast if that value is null. A null result shows "提交失败" directly.
            if (httpResult != null) {
                String msg = httpResult.errorMsg("提交失败");
                if (msg != null) {
                    AppUtils.showToast(activity, msg);
                }
            } else {
                AppUtils.showToast(activity, "提交失败");
            }
        }
    }
}
