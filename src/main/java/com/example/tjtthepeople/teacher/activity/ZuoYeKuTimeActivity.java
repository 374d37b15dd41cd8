/*
 * Lets a teacher pick a date range on a calendar and then submits a homework assignment for that
 * range. initViews reads the homework id, grade keys and class ids passed by the launching screen
 * and registers this activity for month and range events. Range events fill startTime and endTime
 * as zero-padded year-month-day strings. The next button sends both times with the ids to the
 * repository, whose result goes to SubmitHomeworkCallback. The arrow views page the calendar, and
 * the back view closes the screen.
 */
package com.example.tjtthepeople.teacher.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralrobex.tjt.module.homework.repository.HomeWorkRepository;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.teacher.SubmitHomeworkCallback;
import app.util.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ZuoYeKuTimeActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener {
    @BindView(2131361924)
    public CalendarView calendarView;

    @BindView(2131362424)
    public TextView mouth_tv;

    @BindView(2131362797)
    public ConstraintLayout titlebarBgLayout;

    @BindView(2131361937)
    public TextView centerTitle;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Written by onCalendarRangeSelect whenever a day begins a range, in year-MM-dd form.
     */
    public String startTime;
    /**
     * Null until a range end is picked and cleared again each time a new start is picked, so an
     * empty value means no complete range.
     */
    public String endTime;
    public String page;
    public String homeWorkId;
    public ArrayList<Integer> gradeKeys;
    public ArrayList<String> clazzIds;

    /**
     * Out-of-range picks are ignored, so startTime and endTime keep their previous values.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean z) {
    }

    @Override
    public int getLayoutId() {
        return 2131558473;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        this.titlebarBgLayout.setBackgroundColor(this.activity.getColor(2131099928));
        this.centerTitle.setText(this.activity.getString(2131886339));
        this.page = getIntent().getStringExtra("page");
        this.homeWorkId = getIntent().getStringExtra("home_work_id");
        this.gradeKeys = getIntent().getIntegerArrayListExtra("gradeKeys");
        this.clazzIds = getIntent().getStringArrayListExtra("clazzIds");
        this.calendarView.setOnMonthChangeListener(this);
        this.calendarView.setOnCalendarRangeSelectListener(this);
        // Shows only the month number of the page the calendar opens on; onMonthChange keeps the
        // label in step afterwards.
        this.mouth_tv.setText("" + this.calendarView.getCurMonth());
    }

    @OnClick({2131362601, 2131362353, 2131362595, 2131362472})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131362353:
                this.calendarView.scrollToPre();
                return;
            case 2131362472:
                // Only endTime is checked, because picking a start clears it; a value here
                // therefore means a start and then an end were chosen.
                if (AppUtils.isEmpty(this.endTime)) {
                    AppUtils.showToast(this, "请选择时间");
                    return;
                } else {
                    // The loading indicator goes up before the request; the callback, built from
                    // this activity, receives the outcome.
                    LoadingHelper.showLoading(this, "");
                    SubmitHomeworkCallback callback = new SubmitHomeworkCallback(this);
                    HomeWorkRepository.assign(this.homeWorkId, this.startTime, this.endTime, this.clazzIds, this.gradeKeys, callback);
                    return;
                }
            case 2131362595:
                this.calendarView.scrollToNext();
                return;
            case 2131362601:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        // month is that of the newly shown page; the year is not shown.
        this.mouth_tv.setText("" + month);
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean z) {
        // z is true when the picked day closes the range and false when it begins a new one.
        if (z) {
            // The 00 pattern pads month and day to two digits, so month 3 and day 5 become
            // year-03-05.
            DecimalFormat decimalFormat = new DecimalFormat("00");
            this.endTime = calendar.getYear() + "-" + decimalFormat.format(calendar.getMonth()) + "-" + decimalFormat.format(calendar.getDay());
            LogUtils.logWarn("C1", "  =  " + calendar.getYear() + decimalFormat.format(calendar.getMonth()) + decimalFormat.format(calendar.getDay()));
            return;
        }
        // A new start makes the previous end meaningless, so it is dropped and the next button
        // refuses until a new end is picked.
        this.endTime = null;
        DecimalFormat decimalFormat2 = new DecimalFormat("00");
        this.startTime = calendar.getYear() + "-" + decimalFormat2.format(calendar.getMonth()) + "-" + decimalFormat2.format(calendar.getDay());
        LogUtils.logWarn("C", "  =  " + calendar.getYear() + decimalFormat2.format(calendar.getMonth()) + decimalFormat2.format(calendar.getDay()));
    }
}
