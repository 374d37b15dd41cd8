/*
 * Draws one month of the haibin calendar grid, with each day number centred in its cell. Days that
 * carry a scheme get a grey ring, or a filled circle when they are also selected. The constructor
 * prepares the paints and sizes once. onPreviewHook sizes the circle radius from the cell size,
 * and onDrawText then recolours the shared paints for each cell before drawing it.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import common.util.AppUtils;

public class BraceletMonthView extends MonthView {

    /**
     * Circle radius in pixels, recomputed by onPreviewHook from the current cell size.
     */
    private int mRadius;

    private Paint mTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    //今天的背景色
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();

    private float mSchemeBaseLine;
    private float mPointRadius;
    private int mPadding;

    private float mCircleRadius;


    public BraceletMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);
        //设置默认字体为粗体
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        mSchemeBasicPaint.setAntiAlias(true);
        //设置背景色样式为填充
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        // 绘制居中
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        //设置背景色
        mSchemeBasicPaint.setColor(0xff222325);

        // 当日背景色
        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xff222325);

        //圆点色
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // 绘制居中
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setTextSize(AppUtils.sp2px(getContext(), 13.0F));
        mPointPaint.setColor(Color.RED);

        //文本色
        mSelectTextPaint.setColor(0xff222325);
        mSelectTextPaint.setAntiAlias(true);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setTypeface(Typeface.DEFAULT);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        // Puts the scheme baseline one circle radius down, plus half the font's full height, minus
        // its descent, plus one extra dp.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics() ;
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom-metrics.top)/2 + dipToPx(getContext(), 1) ;
    }


    /**
     * Converts dp to pixels, rounding to nearest: at density 2.75, 8 dp gives 22 + 0.5 = 22.5,
     * which truncates to 22 pixels.
     */
    private static int dipToPx(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onPreviewHook() {
        // Integer division runs before the multiply. For a 100 by 80 cell, 80 / 11 = 7 and 7 * 5 =
        // 35 pixels.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (hasScheme) {
            // 绘制背景
            canvas.drawCircle(mItemWidth / 2 + x, mItemHeight / 2 + y, mRadius, mSelectedPaint);
        }
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // These paints are shared by all cells, so their colours are reset on every call instead
        // of relying on earlier settings.
        mCurMonthTextPaint.setColor(0xff333333);
        mCurMonthLunarTextPaint.setColor(0xffCFCFCF);
        mSchemeTextPaint.setColor(0xff333333);
        mSchemeLunarTextPaint.setColor(0xffCFCFCF);
        mOtherMonthTextPaint.setColor(0xffE1E1E1);
        mOtherMonthLunarTextPaint.setColor(0xffE1E1E1);
        // Three looks result: a selected day with a scheme gets a filled red circle and a white
        // number. A day with only a scheme gets a one-dp grey outline, and any other day gets only
        // a dark number.
        if (isSelected && hasScheme) {
            mSelectedPaint.setColor(0xffe8320e);
            mSelectedPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            mSelectTextPaint.setColor(0xffffffff);
        } else {
            if (hasScheme) {
                mSelectedPaint.setColor(0xff979797);
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                mSelectedPaint.setStrokeWidth(dipToPx(getContext(), 1));
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
            mSelectTextPaint.setColor(0xff222325);
        }

        mSelectTextPaint.setAntiAlias(true);
        // Centre alignment makes the number centre on cx rather than start there.
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setTypeface(Typeface.DEFAULT);

        // mTextBaseLine is relative to the cell top, so y is added.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, mSelectTextPaint);
    }

}
