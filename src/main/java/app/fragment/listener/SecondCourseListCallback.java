/*
 * Loads the second course list on Fragment2 into mainAdapter02. A successful, non-null result
 * replaces the data; a null or failed result keeps the old list.
 */
package app.fragment.listener;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.fragment.Fragment2;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.CourseItem;

import java.util.List;

import common.util.AppUtils;

public class SecondCourseListCallback implements ResultCallback<List<CourseItem>> {

    public final Fragment2 fragment;

    public SecondCourseListCallback(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<CourseItem>> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            fragment.mainAdapter02.setData(result.getData());
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // Errors go straight to a toast with the fragment's activity as context.
        AppUtils.showToast(fragment.activity, msg);
    }
}
