// Stand-in for haibin CalendarView 3.7.x (com.haibin.calendarview, not served by Maven Central).
// The fields and hooks the app's month and week views use; the stand-in CalendarView does not host them.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = paint(0xFF111111);
    protected Paint mOtherMonthTextPaint = paint(0xFFe1e1e1);
    protected Paint mCurMonthLunarTextPaint = paint(0xffe1e1e1);
    protected Paint mOtherMonthLunarTextPaint = paint(0xffe1e1e1);
    protected Paint mSchemeLunarTextPaint = paint(0xffe1e1e1);
    protected Paint mSchemeTextPaint = paint(0xFF111111);
    protected Paint mSchemePaint = paint(Color.WHITE);
    protected Paint mSelectedPaint = paint(0x50CFCFCF);
    protected Paint mSelectTextPaint = paint(0xFF111111);
    protected Paint mCurDayTextPaint = paint(Color.RED);
    /**
     * These are never assigned here, so they stay 0. The library sets the item sizes from its
     * delegate before drawing.
     */
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    public BaseView(Context context) {
        super(context);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    /** Called before drawing, once item sizes are known. */
    protected void onPreviewHook() {
    }

    /** The library's default range, 1971-01-01 to 2055-12-31. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= 1971 && calendar.getYear() <= 2055;
    }

    /** No intercept listener is set, so no day is intercepted. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }
}
