/*
 * Fills the course list on the Orther screen from a course-list reply. On success the adapter's
 * data is replaced; errors are reported as a toast.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.activity.OrtherActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.CourseItem;

import java.util.List;

import common.util.AppUtils;

public class OrtherCourseListCallback implements ResultCallback<List<CourseItem>> {
    public final OrtherActivity activity;

    public OrtherCourseListCallback(OrtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<CourseItem>> listHttpResult) {
        // A null or failed result leaves the adapter's current list in place rather than clearing
        // it.
        if (listHttpResult != null && listHttpResult.isSuccessfullyNotNull()) {
            activity.adapter.setData(listHttpResult.getData());
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // An error without a message shows nothing.
        if (msg != null) {
            AppUtils.showToast(activity, msg);
        }
    }
}
