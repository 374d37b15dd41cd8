/*
 * Loads one homework's details into the teacher homework info activity. Both callbacks hide the
 * loading indicator first. On success, the content area is shown, the homework is stored on the
 * activity, and the title and content are set. A tag list is then built from the duration and
 * whichever calorie, fat, protein and sugar values are present, and the homework's videos go to
 * the action adapter. Errors only show the message as a toast.
 */
package app.teacher;

import android.view.View;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.teacher.activity.TeacherZuoYeInfoActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;

import java.util.ArrayList;
import support.widget.loading.LoadingHelper;

public class HomeworkInfoCallback implements ResultCallback<HomeworkAction> {

    public final TeacherZuoYeInfoActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<HomeworkAction> result) {
        LoadingHelper.hideLoading();
        if (result != null && result.isSuccessfullyNotNull()) {
            activity.content_info.setVisibility(View.VISIBLE);
            activity.homeworkAction = result.getData();
            activity.title_name_tv.setText(activity.homeworkAction.getName());
            activity.content_tv.setText(activity.homeworkAction.getContent());
            ArrayList<String> list = new ArrayList<>();
            if (activity.homeworkAction.getDuration() != null) {
                // When the duration is null, selectedIndex keeps the value it already had.
                // toIntExact throws ArithmeticException if the duration does not fit in an int.
                activity.selectedIndex = Math.toIntExact(activity.homeworkAction.getDuration());
            }
            // A duration of 60 or more is shown in minutes as a double, so 90 gives 1.5分钟 and 120
            // gives 2.0分钟. Shorter durations are shown as whole seconds, such as 45秒.
            if (activity.selectedIndex >= 60) {
                list.add((activity.selectedIndex / 60.0) + "分钟");
            } else {
                list.add(activity.selectedIndex + "秒");
            }
            if (activity.homeworkAction.getCalorie() != null) {
                list.add(String.valueOf(activity.homeworkAction.getCalorie()));
            }
            if (activity.homeworkAction.getFat() != null) {
                list.add(String.valueOf(activity.homeworkAction.getFat()));
            }
            if (activity.homeworkAction.getProtein() != null) {
                list.add(String.valueOf(activity.homeworkAction.getProtein()));
            }
            if (activity.homeworkAction.getSugar() != null) {
                list.add(String.valueOf(activity.homeworkAction.getSugar()));
            }
            // The duration tag always comes first, followed by the present values in calorie, fat,
            // protein, sugar order.
            activity.tagAdapter.setData(list);
            activity.dongzuoAdapter.setData(activity.homeworkAction.getVideos());
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public HomeworkInfoCallback(TeacherZuoYeInfoActivity activity) {
        this.activity = activity;
    }

}
