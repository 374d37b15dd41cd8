/*
 * Fills the second stat card on the teacher home page with today's open count and its share of the
 * total as a rounded percent, shown both in text and on the circle view.
 */
package app.teacher.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment1;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.TodayStat;

/**
 * 老师端首页，打开率回调类
 */
public class TodayOpenCountCallback implements ResultCallback<TodayStat> {
    public final TeacherFragment1 fragment;

    public TodayOpenCountCallback(TeacherFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<TodayStat> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            TodayStat todayStat = result.getData();
            // A null or zero total is replaced by 1, which keeps the ratio finite.
            long totalCnt = todayStat.getTotalCnt() != null ? todayStat.getTotalCnt() : 1;
            if (totalCnt == 0l) {
                totalCnt = 1l;
            }
            // A null active count is treated as 0, which gives 0%.
            long activeCnt = todayStat.getActiveCnt() != null ? todayStat.getActiveCnt() : 0;
            double ratio = activeCnt * 1.0 / (totalCnt * 1.0);
            fragment.secondNumTv.setText("打开数 " + activeCnt);
            // Example: 2 active out of 3 in total gives 0.667, which rounds to 67%.
            fragment.secondSubTv.setText(((int) Math.round(ratio * 100)) + "%");
            fragment.secondCriView.setProgressNum(((int) Math.round(ratio * 100)), 1000);
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {

    }
}
