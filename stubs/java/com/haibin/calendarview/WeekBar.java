// Stand-in for haibin CalendarView 3.7.x (com.haibin.calendarview, not served by Maven Central).
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    /**
     * Adds no children, unlike the library's seven day-name TextViews, so setTextSize finds
     * nothing until children are added.
     */
    public WeekBar(Context context) {
        super(context);
    }

    /** Text size in px for every day-name child. */
    protected void setTextSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** Child index of the calendar's weekday; weekStart 1 is Sunday, 2 Monday, 7 Saturday. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek() + 1;
        if (weekStart == 1) {
            return week - 1;
        }
        if (weekStart == 2) {
            return week == 1 ? 6 : week - 2;
        }
        return week == 7 ? 0 : week;
    }
}
