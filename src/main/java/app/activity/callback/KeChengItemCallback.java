/*
 * Loads the course items from a successful non-null response into the activity's daBiaoAdapter.
 * Errors only toast their message when one exists. Failed or null results leave the adapter as it
 * was.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.KeChengItemActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.CourseItem;

import java.util.List;

public class KeChengItemCallback implements ResultCallback<List<CourseItem>> {
    public final KeChengItemActivity activity;

    public KeChengItemCallback(KeChengItemActivity activity) {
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
            // The response list is passed straight to the adapter as its data.
            activity.daBiaoAdapter.setData(t.getData());
        }
    }
}
