/*
 * Draws each day cell of the single-row week view for a range picker. It mirrors the month view
 * but uses circles instead of rounded squares and draws no start or end labels. onPreviewHook sets
 * the shared radius and outline style, onDrawSelected paints the range bar and circle,
 * onDrawScheme rings marked days, and onDrawText chooses the day number's paint.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 周视图
 */
public class CustomRangeWeekView extends RangeWeekView {

    private int mRadius;//圆半径

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        //兼容横向模式和竖向模式圆的半径
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke style makes onDrawScheme draw rings. The radius above uses integer math, so a
        // smaller side of 103 gives 103/5*2 = 40.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isRangeStart) {
        int cx = x + mItemWidth / 2;
        // The row is one cell tall, so the vertical centre comes from mItemHeight alone and no y
        // offset is passed in.
        int cy = mItemHeight / 2;
        // isSelected with isRangeStart paints a full-width bar. isSelected alone paints the left
        // half bar joined to a circle. isRangeStart alone adds a right half bar to the circle, and
        // with neither only the circle is drawn.
        if (isSelected) {

            if (isRangeStart) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);// 画矩形
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);// 画矩形
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isRangeStart) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        canvas.drawCircle(cx, mItemHeight / 2, mRadius, mSchemePaint);
    }


    /**
     * 绘制文本
     *
     * @param canvas           canvas
     * @param calendar         日历日历calendar
     * @param x                日历Card x起点坐标
     * @param hasScheme        是否有标记
     * @param isSelected       是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline also needs no y offset in a one-row view. Paint choice follows the month
        // view: selection first, then today, then the scheme or current-month paint, but only for
        // in-month, in-range, non-intercepted days.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);//是否在选择日期范围内
        boolean isEnable = !onCalendarIntercept(calendar);//是否可用日期
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
