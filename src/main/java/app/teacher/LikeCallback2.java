/*
 * Handles the reply to a like request on one row of ZoomActivity's list. The loading indicator is
 * hidden in both paths. On success the row's praise count is raised locally and only that row is
 * redrawn.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;

import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

/**
 * 点赞回调
 */
public class LikeCallback2 implements ResultCallback<Boolean> {
    public final ZoomActivity activity;
    public final int position;

    public LikeCallback2(ZoomActivity activity, int position) {
        this.activity = activity;
        this.position = position;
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
            AppUtils.showToast(activity, "点赞成功");
            ClazzNew item = (ClazzNew) activity.adapter.getItem(position);
            // A null count becomes 1 and any other value is incremented, so 4 becomes 5. The new
            // count is not read back from the server.
            item.setPraiseNum(item.getPraiseNum() == null ? 1L : item.getPraiseNum() + 1L);
            activity.adapter.notifyItemChanged(position);
        }
    }
}
