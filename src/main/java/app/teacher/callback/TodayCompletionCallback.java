/*
 * Fills the first stat card on the teacher home page with today's finished and unfinished counts
 * and the finished share as a rounded percent, shown both as text and as the circle view's
 * progress.
 */
package app.teacher.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment1;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.TodayStat;

/**
 * 解析当日作业完成率回调类
 */
public class TodayCompletionCallback implements ResultCallback<TodayStat> {
    public final TeacherFragment1 fragment;

    public TodayCompletionCallback(TeacherFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<TodayStat> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            TodayStat todayStat = result.getData();
            // A null or zero total becomes 1, so the division below never divides by zero.
            long totalCnt = todayStat.getTotalCnt() != null ? todayStat.getTotalCnt() : 1;
            if (totalCnt == 0) {
                totalCnt = 1;
            }
            long finishCnt = todayStat.getFinishCnt() != null ? todayStat.getFinishCnt() : 0;
            long unFinishCnt = todayStat.getUnfinishCnt() != null ? todayStat.getUnfinishCnt() : 0;
            double ratio = finishCnt * 1.0 / (totalCnt * 1.0);
            fragment.firstNumTv.setText("已完成 " + finishCnt);
            fragment.firstLabelTv.setText("未完成 " + unFinishCnt);
            // Example: a finish count of 3 out of a total of 4 gives a ratio of 0.75, so the label
            // reads 75% and the progress is 75.
            fragment.firstSubTv.setText(((int) Math.round(ratio * 100)) + "%");
            fragment.firstCriView.setProgressNum(((int) Math.round(ratio * 100)), 1000);
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {

    }
}
