// Stand-in for haibin CalendarView 3.7.x (com.haibin.calendarview, not served by Maven Central).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Unlike the library, no onDraw here calls these per-cell hooks.
 */
public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
