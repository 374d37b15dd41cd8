/*
 * Week-day header row for the calendar. Its children come from an inflated layout, and each child
 * is relabelled when the first day of the week changes. The child for the selected date is marked
 * selected and the previously selected one is cleared.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.tjtthepeople.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

/**
 * 周栏
 */
public class CustomRangeWeekBarView extends WeekBar {

    /**
     * Index of the child marked selected last; it starts at 0, so the first selection clears child
     * 0.
     */
    private int mPreSelectedIndex;

    public CustomRangeWeekBarView(Context context) {
        super(context);
        // Attaching the layout to this view makes its views direct children, which onDateSelected
        // and onWeekStartChange address by index.
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar_layout, this, true);
        setBackgroundColor(context.getColor(R.color.four));
        setTextSize(dipToPx(context, 20));
        int padding = dipToPx(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        mPreSelectedIndex = index;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        // Each child is cast to TextView, so every child of the inflated layout must be one.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int index, int weekStart) {
        String[] stringArray = getContext().getResources().getStringArray(R.array.week_string_array2);
        // With weekStart 1 the array is used in order. With 2 it shifts by one, so index 0 reads
        // entry 1 and index 6 wraps to entry 0. Any other value shifts back, so index 0 reads
        // entry 6 and index 3 reads entry 2.
        if (weekStart == 1) {
            return stringArray[index];
        } else if (weekStart == 2) {
            return stringArray[index == 6 ? 0 : index + 1];
        } else {
            return stringArray[index == 0 ? 6 : index - 1];
        }
    }
}
