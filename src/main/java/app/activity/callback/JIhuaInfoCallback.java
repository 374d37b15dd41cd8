/*
 * Fills the course detail screen from the course response and hides loading in both outcomes.
 * Errors toast their message. A successful non-null result stores the course and shows the content
 * area. It then sets both titles and the description, builds the tag list and gives the course's
 * videos to the player list adapter.
 */
package app.activity.callback;

import android.view.View;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.JIhuaInfoActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.Course;

import java.util.ArrayList;
import java.util.List;

public class JIhuaInfoCallback implements ResultCallback<Course> {
    public final JIhuaInfoActivity activity;

    public JIhuaInfoCallback(JIhuaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Course> t) {
        LoadingHelper.hideLoading();
        if (t != null && t.isSuccessfullyNotNull()) {
            activity.content_info.setVisibility(View.VISIBLE);
            activity.course = t.getData();

            activity.title_name_tv.setText(activity.course.getName());
            activity.centerTitle.setText(activity.course.getName());
            activity.content_tv.setText(activity.course.getRemark());

            List<String> data = new ArrayList<>();
            // selectedIndex is used to hold the course duration, and the value stays on the
            // activity after this method returns.
            activity.selectedIndex = activity.course.getDuration();
            // Durations of 60 or more are shown as minutes with a decimal: 90 gives 1.5 with the
            // minute label. Shorter ones keep their number with the seconds label, so 45 stays 45.
            if (activity.selectedIndex >= 60) {
                data.add(activity.selectedIndex / 60d + "分钟");
            } else {
                data.add(activity.selectedIndex + "秒");
            }
            // Each nutrient value is added only when present, so the tag list holds between one
            // and five entries.
            if (activity.course.getCalorie() != null) {
                data.add(String.valueOf(activity.course.getCalorie()));
            }
            if (activity.course.getFat() != null) {
                data.add(String.valueOf(activity.course.getFat()));
            }
            if (activity.course.getProtein() != null) {
                data.add(String.valueOf(activity.course.getProtein()));
            }
            if (activity.course.getSugar() != null) {
                data.add(String.valueOf(activity.course.getSugar()));
            }
            activity.tagAdapter.setData(data);
            activity.playerListAdapter.setData(activity.course.getVideos());
        }
    }
}
