package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import app.http.api.ResultCallback;
import common.util.AppUtils;

/**
 * 删除动态 的回调
 */
public class DeleteClazzCallback implements ResultCallback<Boolean> {
    public final ZoomActivity activity;
    public final int clazzId;

    public DeleteClazzCallback(ZoomActivity activity, int clazzId) {
        this.activity = activity;
        this.clazzId = clazzId;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        if (s != null) {
            AppUtils.showToast(activity, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> httpResult) {
        // Only a successful result removes the item; a null or failed one keeps it, as onError does.
        if (httpResult != null && httpResult.isSuccessfully()) {
            activity.adapter.removeItem(clazzId);
        }
    }
}
