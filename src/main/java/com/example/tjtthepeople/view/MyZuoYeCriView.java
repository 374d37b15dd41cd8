/*
 * Draws a full ring as a track and animates a progress ring over it, starting at twelve o'clock
 * and running clockwise. Both rings share one oval, inset so that the thicker track stroke fits
 * inside the view. setProgressNum takes a percentage and a duration and starts Crianim. Each
 * animation frame sets sweepAngle and posts a redraw for onDraw.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.R;

import common.util.AppUtils;

public class MyZuoYeCriView extends View {
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int paintW = 3;
    private int paint1W = 3;
    private float sweepAngle;
    private Paint paint, paint1, paint2;
    private RectF mRectF, mRectFbg;
    private Crianim anim;
    private int progressNum;
    private Context context;

    public MyZuoYeCriView(Context context) {
        super(context);
        this.context = context;
        // Only the constructor that takes an attribute set switches to a software layer.
        init(context);
    }

    public MyZuoYeCriView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init(context);
    }

    /**
     * Decodes the resource and stretches it to exactly newWidth by newHeight, using separate x and
     * y factors.
     */
    private Bitmap changeBitmapSize(int newWidth, int newHeight, int reid) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), reid);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //计算缩放比例（新尺寸除以原始尺寸）
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private void init(Context context) {
        // The progress stroke is 5dp and the track is 7dp. Both ovals are inset by half of the
        // wider track width.
        paintW = AppUtils.dp2px(context, 5);
        paint1W = AppUtils.dp2px(context, 7);
        anim = new Crianim();
        //画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        // 附上颜色值画笔颜色
        paint.setColor(context.getColor(R.color.main_color));
        paint.setStyle(Paint.Style.STROKE);
        // 设置画笔宽度
        paint.setStrokeWidth(paintW);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(0xffFFFFFF);
        // This second colour replaces the one set just before, so it is the track colour that gets
        // drawn.
        paint1.setColor(Color.parseColor("#55FF8282"));
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔宽度
        paint1.setStrokeWidth(paint1W);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The track is a full 360 degrees from three o'clock. The progress arc starts at 270
        // degrees, which is twelve o'clock.
        super.onDraw(canvas);
        //画背景圆弧
        canvas.drawArc(mRectFbg, 0, 360, false, paint1);
        // 画进度弧
        canvas.drawArc(mRectF, 270, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控件宽度
        width = getMeasuredWidth();
        //控件高度
        height = getMeasuredHeight();
        // For example, a 21 px track gives an inset of 10 (integer division), so a 200x200 view
        // gets an oval from 10 to 190.
        mRectF = new RectF(paint1W / 2, paint1W / 2, width - paint1W / 2, height - paint1W / 2);
        mRectFbg = new RectF(paint1W / 2, paint1W / 2, width - paint1W / 2, height - paint1W / 2);

        centerX = width / 2;
        centerY = height / 2;
    }

    public void setPintColor(int color) {
        paint.setColor(color);
    }

    /**
     * progressNum is a percentage of the full circle, and time is the animation length in
     * milliseconds.
     */
    public void setProgressNum(int progressNum, int time) {
        anim.setDuration(time);
        this.progressNum = progressNum;
        startAnimation(anim);
    }

    public class Crianim extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // For example, progressNum 75 ends at 270 degrees, with the progress arc stopping at
            // nine o'clock.
            sweepAngle = 360 * interpolatedTime * progressNum / 100;
            postInvalidate();
        }
    }

}
