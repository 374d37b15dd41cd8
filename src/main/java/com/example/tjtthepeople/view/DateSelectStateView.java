/*
 * Date header with a collapsible month calendar that marks days holding uploaded watch data and
 * loads the chosen day's health details. Month changes and setCurrentYearMonth call getMonthData,
 * which asks DeviceRepository.dayList for the device's days and turns each status-1 entry into a
 * scheme on the calendar. Picking a day that has a scheme stores that scheme as mRecordId and
 * calls getSelectDayInfo, whose result goes to the UpdateBraceletDataListener. Both requests do
 * nothing until the public deviceBean is set, and a listener must be set before a detail response
 * arrives because it is called without a null check.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.device.data.DeviceBean;
import com.ralrobex.tjt.module.device.data.HealthDay;
import com.ralrobex.tjt.module.device.data.HealthinfoBean;
import com.ralrobex.tjt.module.device.repository.DeviceRepository;

import common.util.AppUtils;
import app.http.api.ResultCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DateSelectStateView extends RelativeLayout {

    private TextView mYearMonth;
    private TextView mDateShow;
    private View mBeforeDay;
    private View mNextDay;

    /**
     * Selected date parts shared by the header texts. Year and month come from calendar page
     * changes, and the day comes from the last selection.
     */
    private int mSelectYear;
    private int mSelectMonth;
    private int mSelectDay;

    private UpdateBraceletDataListener mDataListener;
    private Context mContext;
    /**
     * Scheme string of the last selected day with data, passed as the record id to the detail
     * request; it is empty until such a day is picked.
     */
    public String mRecordId = "";
    private CalendarView mCalendarView;
    /**
     * Container that clickCalander shows or hides.
     */
    private View mCalendarLayout;

    public DateSelectStateView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DateSelectStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DateSelectStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void clickCalander() {
        // Visibility flips on each call. The arrow points up when the calendar is now open and
        // down when it is now closed.
        boolean selected = mCalendarLayout.getVisibility() == View.VISIBLE;
        mCalendarLayout.setVisibility(selected ? View.GONE : View.VISIBLE);
        Drawable drawable = getResources().getDrawable(!selected ? R.mipmap.arrow_up : R.mipmap.arrow_down);// 获取图片
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须放在setCompoundDrawables之前才有效
        mDateShow.setCompoundDrawables(null, null,
                drawable, null);
    }

    private void initView() {
        // Inflating with this view as root attaches the layout and returns this view, so
        // contentView and this find the same children.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_calender, this);
        mCalendarLayout = contentView.findViewById(R.id.calender_layout);
        mDateShow = contentView.findViewById(R.id.date_switch);
        mDateShow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCalander();
            }
        });
        mCalendarView = contentView.findViewById(R.id.calendarView);
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // 这里我们将从后台获取数据
                mSelectYear = year;
                mSelectMonth = month;
                // Year and month are stored before getMonthData so the header shows the new month.
                mYearMonth.setText(mSelectYear + "年" + mSelectMonth + "月");
                getMonthData();
            }
        });
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only the day is taken from the picked calendar; the header keeps the year and
                // month from the last page change.
                mSelectDay = calendar.getDay();

                // A non-empty scheme marks a day that getMonthData found data for. mRecordId is
                // assigned before getSelectDayInfo because that method reads the field rather than
                // taking a parameter.
                if (!AppUtils.isEmpty(calendar.getScheme())) {
                    updateTimeView();
                    mRecordId = calendar.getScheme();
                    getSelectDayInfo();
                } else {
                    // The toast appears only for user clicks, so selections the calendar makes
                    // itself stay silent.
                    if (isClick) {
                        AppUtils.showToast(mContext, calendar.getMonth() + "月" + calendar.getDay() + "日" + "没有手表数据上传");
                    }
                }

            }
        });
        mCalendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {

                // The month is kept when only the year changes.
                mSelectYear = year;
                mYearMonth.setText(mSelectYear + "年" + mSelectMonth + "月");
            }
        });
        mBeforeDay = findViewById(R.id.before_day);
        mBeforeDay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the calendar one page back and opens it if it is hidden, so the change is
                // visible.
                mCalendarView.scrollToPre(true);
                if (mCalendarLayout.getVisibility() != View.VISIBLE) {
                    clickCalander();
                }
            }
        });
        mNextDay = findViewById(R.id.next_day);
        mNextDay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the previous button, but one page forward.
                mCalendarView.scrollToNext(true);
                if (mCalendarLayout.getVisibility() != View.VISIBLE) {
                    clickCalander();
                }
            }
        });
        mYearMonth = findViewById(R.id.year_month);
    }

    public interface UpdateBraceletDataListener {
        /**
         * Receives the health details for the selected day.
         */
        void changeData(HealthinfoBean infoBean);
    }

    public void setSelectDataListener(UpdateBraceletDataListener listener) {
        mDataListener = listener;
    }

    /**
     * Updates both header texts and requests marks for that month; it does not move the calendar's
     * page.
     */
    public void setCurrentYearMonth(int year, int month, int day) {
        mSelectYear = year;
        mSelectMonth = month;
        mSelectDay = day;
        updateTimeView();
        getMonthData();
    }

    private void updateTimeView() {
        // Zero-pads to match the yyyy-MM-dd pattern, so month 3 and day 7 become 03 and 07.
        String day = mSelectDay < 10 ? "0" + mSelectDay : mSelectDay + "";
        String month = mSelectMonth < 10 ? "0" + mSelectMonth : mSelectMonth + "";
        String selectDate = mSelectYear + "-" + month + "-" + day;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // The default lenient parse rolls an overflowing day into the next month instead of
            // failing. A ParseException leaves date null, so the weekday part is empty.
            date = sdf.parse(selectDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Shows month, day and weekday, and keeps the year-month header in step.
        mDateShow.setText(mSelectMonth + "月" + mSelectDay + "日 " + getDateWeek(date));
        mYearMonth.setText(mSelectYear + "年" + mSelectMonth + "月");
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        // Builds a calendar cell whose scheme text carries the record id that onCalendarSelect
        // later reads.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//标记颜色统一使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 获取星期
     */
    private static String getDateWeek(Date date) {
        if (date == null) {
            return "";
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(date);
        String selectedDateWeek = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to its Chinese
        // weekday name.
        switch (cal.get(java.util.Calendar.DAY_OF_WEEK)) {
            case 7:
                selectedDateWeek = "星期六";
                break;
            case 6:
                selectedDateWeek = "星期五";
                break;
            case 5:
                selectedDateWeek = "星期四";
                break;
            case 4:
                selectedDateWeek = "星期三";
                break;
            case 3:
                selectedDateWeek = "星期二";
                break;
            case 2:
                selectedDateWeek = "星期一";
                break;
            case 1:
                selectedDateWeek = "星期日";
                break;
        }
        return selectedDateWeek;
    }

    /**
     * 获取月份数据
     */
    public void getMonthData() {
        // With no device there is no request, and the calendar keeps whatever marks it had.
        if (deviceBean == null) {
            return;
        }
        final String imei = deviceBean.getImei();
        ResultCallback<List<HealthDay>> resultCallback = new ResultCallback<List<HealthDay>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<List<HealthDay>> result) {
                // Null, failed or empty responses all return before setSchemeDate, leaving earlier
                // marks in place.
                if (result == null) {
                    return;
                }
                if (!result.isSuccessfullyNotNull()) {
                    return;
                }
                List<HealthDay> healthDayList = result.getData();
                if (healthDayList == null || healthDayList.size() == 0) return;
                // Keyed by the calendar's string form, so two entries for the same day leave only
                // the later one.
                HashMap<String, Calendar> map = new HashMap<>();
                for (int i = 0, size = healthDayList.size(); i < size; i++) {
                    HealthDay healthDay = healthDayList.get(i);
                    // Only status 1 days are marked; other statuses are skipped.
                    if (healthDay.status == 1) {
                        String dayString = healthDay.day;
                        if (dayString != null) {
                            // Characters 0-3 are taken as the year, 4-5 as the month and 6-7 as
                            // the day, so the string needs at least 8 characters with digits
                            // there. A shorter string throws StringIndexOutOfBoundsException and
                            // non-digits throw NumberFormatException.
                            String year = dayString.substring(0, 4);
                            String month = dayString.substring(4, 6);
                            String day = dayString.substring(6, 8);//截取Day部分
                            // Year and month come from the string. The raw day string becomes
                            // the scheme and later serves as the record id.
                            Calendar calendar = getSchemeCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 0xFF222325, healthDay.day);
                            map.put(calendar.toString(), calendar);
                        }
                    }
                }
                // Replaces the calendar's marks with this month's set.
                mCalendarView.setSchemeDate(map);
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                // Shows the server message; marks are left as they were.
                AppUtils.showToast(getContext(), msg);

            }
        };
        // The IMEI was read when the request was built, so later changes to deviceBean do not
        // affect this call.
        DeviceRepository.dayList(resultCallback, imei);
    }

    /**
     * Set by the caller; both requests return early while it is null.
     */
    public DeviceBean deviceBean;

    /**
     * 获取选择某天详情
     */
    public void getSelectDayInfo() {
        if (deviceBean == null) {
            return;
        }
        String imei = deviceBean.getImei();
        // Copied now so the request uses the record id current at call time.
        String recordId = mRecordId;
        ResultCallback<HealthinfoBean> resultCallback = new ResultCallback<HealthinfoBean>() {
            @Override
            public void onSuccess(@Nullable HttpResult<HealthinfoBean> result) {
                if (result == null) {
                    return;
                }
                if (!result.isSuccessfullyNotNull()) {
                    return;
                }
                // Called on every successful response, so a listener must already be set.
                mDataListener.changeData(result.getData());
            }

            @Override
            public void onError(int code, @Nullable String msg) {
                // Errors only show a toast; the listener is not called.
                AppUtils.showToast(getContext(), msg);
            }
        };
        DeviceRepository.healthInfo(resultCallback, recordId, imei);
    }
}
