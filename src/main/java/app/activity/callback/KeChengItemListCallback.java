/*
 * Loads the course items from a successful non-null response into keChengItemAdapter. Errors only
 * toast their message when one exists. Failed or null results leave the adapter's current data
 * unchanged.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.KeChengItemListActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.CourseItem;

import java.util.List;

public class KeChengItemListCallback implements ResultCallback<List<CourseItem>> {
    public final KeChengItemListActivity activity;

    public KeChengItemListCallback(KeChengItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<CourseItem>> t) {
        if (t != null && t.isSuccessfullyNotNull()) {
            // The response list is handed directly to the adapter.
            activity.keChengItemAdapter.setData(t.getData());
        }
    }
}
