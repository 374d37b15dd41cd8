/*
 * Draws four concentric progress rings for distance, steps, heart rate and sleep, from outermost
 * to innermost. Each ring's progress angle is its current value divided by its fixed maximum,
 * times 360. drawSecondCircle first rotates the canvas so angle 0 sits at the top, then paints the
 * remaining part of each ring in defaultColor and the progress part in the ring's own color. The
 * setters only store values, which show on the next onDraw, and onMeasure makes the view a square
 * whose side comes from the width spec.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import common.util.AppUtils;

public class WatchTotalView extends View {
    private final static String TAG = "WatchTotalView";
    private Paint mPaint;
    private Context context;
    private int totalSize;
    /**
     * Ring stroke width in pixels (6dp).
     */
    private int circleStroke;
    /**
     * Gap in pixels (10dp) by which each inner ring is inset on every side relative to the ring
     * outside it.
     */
    private int emptySize;

    private int distanceColor = Color.parseColor("#1D92FC");
    private int stepColor = Color.parseColor("#00E8B1");
    private int heartRateColor = Color.parseColor("#FCB932");
    private int sleepColor = Color.parseColor("#F44937");
    private int defaultColor = Color.parseColor("#EFEFEF");

    private int totalAngle = 360;

    /**
     * The current values hold starting figures until the setters replace them; each pairs with the
     * maximum below it, which maps to a full ring.
     */
    private int mCurrentDistance = 1200;
    private static final float MAX_DISTANCE = 10000;
    private int mCurrentStep = 6000;
    private static final float MAX_STEP = 30000;
    private int mCurrentHeartRate = 90;
    private static final float MAX_HEART_RATE = 150;
    private int mCurrentSleepTime = 360;
    /**
     * Maximum sleep in minutes: 13 hours is 780 minutes.
     */
    private static final float MAX_SLEEP_TIME = 13 * 60;

    public WatchTotalView(Context context) {
        this(context, null, 0);
    }


    public WatchTotalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchTotalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        circleStroke = AppUtils.dp2px(context, 6);
        emptySize = AppUtils.dp2px(context, 10);
        mPaint = new Paint();
    }

    private void drawSecondCircle(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(circleStroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

// 里程
        float distanceAngle = mCurrentDistance / MAX_DISTANCE * totalAngle;
        // The -90 degree rotation about the centre moves angle 0 from three o'clock to twelve
        // o'clock for all four rings drawn after it.
        canvas.rotate(-90, totalSize / 2, totalSize / 2);//绕圆心旋转-90度，使圆弧从顶部开始
        mPaint.setColor(defaultColor);
        // Bounds are inset by half the stroke so the outer stroke stays inside the view. The
        // remainder arc starts where progress ends and sweeps the rest, so the two arcs close the
        // ring; the defaults give 1200/10000*360 = 43.2 degrees of progress and 316.8 of
        // remainder.
        canvas.drawArc(circleStroke / 2, circleStroke / 2, totalSize - (circleStroke / 2),
                totalSize - (circleStroke / 2), distanceAngle, totalAngle - distanceAngle, false, mPaint);

        mPaint.setColor(distanceColor);
        canvas.drawArc(circleStroke / 2, circleStroke / 2, totalSize - (circleStroke / 2),
                totalSize - (circleStroke / 2), 0, distanceAngle, false, mPaint);

// 步数
        float stepAngle = mCurrentStep / MAX_STEP * totalAngle;
        mPaint.setColor(defaultColor);
        // Same pair of arcs inset by one emptySize; the default 6000 of 30000 steps gives 72
        // degrees.
        canvas.drawArc(circleStroke / 2 + emptySize, circleStroke / 2 + emptySize,
                totalSize - (circleStroke / 2 + emptySize),
                totalSize - (circleStroke / 2) - emptySize, stepAngle, totalAngle - stepAngle, false,
                mPaint);

        mPaint.setColor(stepColor);
        canvas.drawArc(circleStroke / 2 + emptySize, circleStroke / 2 + emptySize,
                totalSize - (circleStroke / 2 + emptySize),
                totalSize - (circleStroke / 2) - emptySize, 0, stepAngle, false,
                mPaint);

//心率
        float heartRateAngle = mCurrentHeartRate / MAX_HEART_RATE * totalAngle;
        mPaint.setColor(defaultColor);
        // Inset by two gaps; the default heart rate of 90 out of 150 gives 216 degrees.
        canvas.drawArc(circleStroke / 2 + emptySize * 2, circleStroke / 2 + emptySize * 2,
                totalSize - (circleStroke / 2 + emptySize * 2),
                totalSize - (circleStroke / 2 + emptySize * 2), heartRateAngle, totalAngle - heartRateAngle,
                false,
                mPaint);

        mPaint.setColor(heartRateColor);
        canvas.drawArc(circleStroke / 2 + emptySize * 2, circleStroke / 2 + emptySize * 2,
                totalSize - (circleStroke / 2 + emptySize * 2),
                totalSize - (circleStroke / 2 + emptySize * 2), 0, heartRateAngle, false,
                mPaint);

//睡眠
        float sleepAngle = mCurrentSleepTime / MAX_SLEEP_TIME * totalAngle;
        mPaint.setColor(defaultColor);
        // Innermost ring, inset by three gaps; the default 360 of 780 minutes gives about 166.2
        // degrees.
        canvas.drawArc(circleStroke / 2 + emptySize * 3, circleStroke / 2 + emptySize * 3,
                totalSize - (circleStroke / 2 + emptySize * 3),
                totalSize - (circleStroke / 2 + emptySize * 3), sleepAngle, totalAngle - sleepAngle,
                false,
                mPaint);

        mPaint.setColor(sleepColor);
        canvas.drawArc(circleStroke / 2 + emptySize * 3, circleStroke / 2 + emptySize * 3,
                totalSize - (circleStroke / 2 + emptySize * 3),
                totalSize - (circleStroke / 2 + emptySize * 3), 0, sleepAngle, false,
                mPaint);
        canvas.save();


    }

    @Override
    public void onDraw(Canvas canvas) {
        drawSecondCircle(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the spec size for EXACTLY, the smaller of totalSize and the spec
        // size for AT_MOST, and totalSize itself when unspecified; e.g. an exact 300px width gives
        // 300x300. The height spec is never read.
        totalSize = resolveSize(totalSize, widthMeasureSpec);
        setMeasuredDimension(totalSize, totalSize);
    }

    /**
     * 设置运动距离信息
     */
    public void setDistanceInfo(int distance) {
        // Compared against MAX_DISTANCE, 10000.
        mCurrentDistance = distance;
    }

    /**
     * 设置运动步数信息
     */
    public void setStepInfo(int stepSize) {
        // Compared against MAX_STEP, 30000.
        mCurrentStep = stepSize;
    }

    /**
     * 设置运动心率信息
     */
    public void setHeartRateInfo(int heartRate) {
        // Compared against MAX_HEART_RATE, 150.
        mCurrentHeartRate = heartRate;
    }

    /**
     * 设置运动睡眠信息 以分钟计算
     */
    public void setSleepInfo(int minute) {
        // Minutes, compared against MAX_SLEEP_TIME of 780.
        mCurrentSleepTime = minute;
    }
}
