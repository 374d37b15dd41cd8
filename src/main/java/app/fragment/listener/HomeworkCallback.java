/*
 * Shows today's homework on Fragment1 from a homework-list reply, using only the first entry. The
 * card gets the name, a date range and a finished state, and a null or empty list hides the title
 * layout. Every outcome, errors included, ends by scheduling the fragment's offset update, so the
 * offset is read again after the content changes.
 */
package app.fragment.listener;

import android.view.View;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import app.util.LogUtils;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.Homework;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import common.util.AppUtils;

public class HomeworkCallback implements ResultCallback<List<Homework>> {
    public final Fragment1 fragment;

    public HomeworkCallback(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<Homework>> result) {
        // This branch hides only jrzy_tv_Layout; jrzy_layout_work keeps whatever visibility it
        // already had.
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            fragment.jrzy_tv_Layout.setVisibility(View.GONE);
        } else {
            fragment.jrzy_layout_work.setVisibility(View.VISIBLE);
            fragment.jrzy_tv_Layout.setVisibility(View.VISIBLE);
            // The state reads finished only for Boolean TRUE, so a null flag is shown as
            // unfinished.
            List<Homework> data = result.getData();
            // 取第一条作业
            fragment.homework = data.get(0);
            // 设置作业信息到UI
            fragment.tv_work_title.setText(fragment.homework.getName());

            // 格式化时间范围
            if (fragment.homework.getStartTime() != null && fragment.homework.getEndTime() != null) {
                // Both dates use the yyyy-MM-dd pattern and are joined with " - ". If either date
                // is null, the time text keeps its old value.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String timeRange = sdf.format(fragment.homework.getStartTime())
                        + " - "
                        + sdf.format(fragment.homework.getEndTime());
                fragment.tv_work_time.setText(timeRange);
            }

            // 设置作业状态
            fragment.tv_work_state.setText(
                    Boolean.TRUE.equals(fragment.homework.getFinished()) ? "已完成" : "未完成"
            );
        }
        // This call runs on both branches of the success path.
        Fragment1.scheduleOffsetUpdate(fragment);
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // On error the offset update is still scheduled, and the message is logged as a warning
        // before it is shown as a toast.
        Fragment1.scheduleOffsetUpdate(fragment);
        LogUtils.logWarn("Fragment1", msg);
        AppUtils.showToast(fragment.getContext(), msg);
    }
}
