/*
 * Draws each day cell of a month grid for a date-range picker. onPreviewHook sizes a shared radius
 * from the cell size, and onDrawSelected paints the range highlight with a start or end label.
 * onDrawScheme rings marked days, and onDrawText picks a paint for the day number. The base class
 * supplies the cell size, text baseline and paints, and calls these hooks with each cell's
 * top-left corner.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

import common.util.AppUtils;

public class CustomRangeMonthView extends RangeMonthView {
    /**
     * Half-height of the highlight bar and half-side of the rounded square. It is assigned only in
     * onPreviewHook, so it stays 0 until that runs.
     */
    private int mRadius;
    /**
     * White, bold, centred text paint for the start and end labels drawn under the day number.
     */
    private Paint mPointPaint = new Paint();
    /**
     * Gap in pixels between the cell bottom and the label baseline.
     */
    private final int mPadding;

    public CustomRangeMonthView(Context context) {
        super(context);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setTextSize(AppUtils.sp2px(getContext(), 10.0F));
        mPointPaint.setColor(Color.WHITE);
        mPadding = dipToPx(context, 5);
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens before the multiply by 2.5. A smaller side of 103 gives 103/5 =
        // 20, then 50, so the radius is about half the side and the shape nearly fills the cell.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 5 * 2.5);
        // Stroke style makes onDrawScheme draw an outline ring rather than a filled disc.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isRangeEnd, boolean isRangeBetween) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // When isRangeEnd and isRangeBetween are both true, the whole cell width gets a
        // square-cornered bar. When only isRangeEnd is true, the left half gets the bar, joined to
        // a rounded square and the end label. When isRangeEnd is false, the cell gets the rounded
        // square and the start label, plus a right-half bar if isRangeBetween is true.
        if (isRangeEnd) {
            if (isRangeBetween) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);// 画无圆角矩形
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);// 画无圆角矩形
                // The rounded square is centred on the cell and overlaps the half bar, so the two
                // read as one shape; its corner radius is 10 pixels.
                canvas.drawRoundRect(new RectF(cx - mRadius,
                        cy - mRadius,
                        cx + mRadius,
                        cy + mRadius),
                        10,
                        10,
                        mSelectedPaint);
                // The baseline sits mPadding above the cell bottom, below the day number.
                canvas.drawText("结束", x + mItemWidth / 2, y + mItemHeight - mPadding, mPointPaint);
            }
        } else {
            if (isRangeBetween) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawRoundRect(new RectF(cx - mRadius,
                            cy - mRadius,
                            cx + mRadius,
                            cy + mRadius),
                    10,
                    10,
                    mSelectedPaint);
            canvas.drawText("开始", x + mItemWidth / 2, y + mItemHeight - mPadding, mPointPaint);
        }
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Marked days get a ring with the same radius as the selection shape, drawn with the
        // stroke paint set in onPreviewHook.
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }


    /**
     * 绘制文本
     *
     * @param canvas           canvas
     * @param calendar         日历日历calendar
     * @param x                日历Card x起点坐标
     * @param y                日历Card y起点坐标
     * @param hasScheme        是否有标记
     * @param isSelected       是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);//是否在选择日期范围内
        boolean isEnable = !onCalendarIntercept(calendar);//是否可用日期
        // Selected cells always use the selection paint. Otherwise today's paint wins. The scheme
        // or current-month paint applies only when the day is in this month, inside the allowed
        // range and not intercepted; every other day falls back to the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + y,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, which truncates
     * to 14.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
