/*
 * Shows a month calendar of completed work and loads the finished records for the displayed month.
 * currentYear and currentMonth track that month, yearTv shows it, and
 * WorkResultRepository.finishedCount receives it as a key of the year followed by the two-digit
 * month. The result goes to a WanChengRecordCallback that holds this activity. Swiping the
 * calendar updates the month and reloads, and clicking a day that has a scheme opens
 * ZuoYeInfoActivity for it.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.haibin.calendarview.CalendarView;
import com.ralrobex.tjt.module.workresult.repository.WorkResultRepository;

import common.util.AppUtils;
import app.activity.callback.WanChengRecordCallback;
import app.util.LogUtils;

import java.text.DecimalFormat;
import java.util.Calendar;

public class WanChengRecordActivity extends BaseActivity {
    @BindView(R.id.year_tv)
    public TextView yearTv;
    @BindView(R.id.calendar_view)
    public CalendarView calendarView;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.mouth_day)
    public TextView mouthDay;
    @BindView(R.id.gongji_day)
    public TextView gongjiDay;
    public int currentYear;
    public int currentMonth;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Pads months to two digits, so month 3 is written as 03 in both the label and the request
     * key.
     */
    public DecimalFormat monthFormat;

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        centerTitle.setText("完成记录");
        monthFormat = new DecimalFormat("00");


        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1; // 月份从0开始，需要+1

        // The label joins year and padded month with a hyphen, while the request key below joins
        // them with nothing in between.
        yearTv.setText(currentYear + "-" + monthFormat.format(currentMonth));

        //加载当月完成数据
        String month = currentYear + monthFormat.format(currentMonth);
        WanChengRecordCallback callback = new WanChengRecordCallback(this);
        WorkResultRepository repository = WorkResultRepository.INSTANCE;
        // This is the initial load; later months go through loadMonthData, which builds the same
        // key.
        repository.finishedCount(month, callback);

        // 初始化日历控件具体设置
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            // The calendar's year and month replace the stored values before loadMonthData reads
            // them, so the request matches the label.
            @Override
            public void onMonthChange(int year, int month) {
                // 在滑动日历时立即更新currentYear和currentMonth
                currentYear = year;
                currentMonth = month;
                yearTv.setText(currentYear + "-" + monthFormat.format(currentMonth));
                int currentYearValue = currentYear;
                String currentMonthValue = monthFormat.format(currentMonth);

                // 月份变化时加载数据
                loadMonthData();
            }
        });

        // 点击日历回调
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                // 日历超出范围回调
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                //作业记录
                LogUtils.logWarn(className, "onCalendarSelect: " + calendar.getDay());
                // Only a user click on a day with a non-empty scheme opens the details, and the
                // scheme string is passed as the id extra.
                if (isClick && !AppUtils.isEmpty(calendar.getScheme())) {
                    Intent intent = new Intent(activity, ZuoYeInfoActivity.class);
                    intent.putExtra("id", calendar.getScheme());
                    intent.putExtra("title","完成记录");
                    startActivity(intent);
                }
            }
        });

        // 年份变化回调
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                // Redraws yearTv from the stored fields, and here the month is written without
                // padding.
                yearTv.setText(currentYear + "-" + currentMonth);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wan_cheng_record;
    }



    @OnClick({R.id.back, R.id.year_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv_click:
                finish();
                break;
            case R.id.year_tv:
                // 展开年份快速选择
                calendarView.showYearSelectLayout(calendarView.getCurYear());
                break;
        }
    }

    /**
     * Reads currentYear and currentMonth at call time and creates a new callback for each request.
     */
    public final void loadMonthData() {
        WorkResultRepository.INSTANCE.finishedCount(currentYear + monthFormat.format(currentMonth), new WanChengRecordCallback(this));
    }

}
