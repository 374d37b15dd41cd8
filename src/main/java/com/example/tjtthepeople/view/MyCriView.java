/*
 * Draws an animated gauge over a bitmap stretched to the view's size: a fixed 270-degree
 * background arc and a progress arc that grows over it. setProgressNum stores the percentage, the
 * duration and the background resource, then starts Crianim. Each animation frame recomputes
 * sweepAngle and posts a redraw, which onDraw paints. onMeasure builds the arc rectangles and the
 * scaled bitmap, so the background resource must be set before layout measures the view.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import common.util.AppUtils;

public class MyCriView extends View {
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int paintW = 14;
    private float sweepAngle;
    private Paint paint;
    private Paint paint1;
    private RectF mRectF, mRectFbg;
    private Bitmap mBitmap, Bitmap1;
    private Crianim anim;
    private int resbg;
    private int progressNum;

    public MyCriView(Context context) {
        super(context);
        // Both constructors switch to a software layer before init, so drawing takes the same path
        // whichever one is used.
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        init(context);
    }

    public MyCriView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        init(context);
    }

    private void init(Context context) {
        // The stroke width becomes 15dp in pixels, replacing the initial 14. Both paints use it,
        // and onMeasure insets the arcs by half of it.
        paintW = AppUtils.dp2px(context, 15);
        anim = new Crianim();
        //画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        // 附上颜色值画笔颜色
        paint.setColor(0xffA4C739);
        paint.setStyle(Paint.Style.STROKE);
        // 设置画笔宽度
        paint.setStrokeWidth(paintW);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(0xffFF8D93);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔宽度
        paint1.setStrokeWidth(paintW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is drawn first so both arcs paint over it. Both arcs start at 135 degrees,
        // measured clockwise from three o'clock; the background sweeps a fixed 270 degrees and
        // leaves a 90-degree gap at the bottom, while the progress arc sweeps sweepAngle.
        canvas.drawBitmap(Bitmap1, 0, 0, null);
        //画背景圆弧
        canvas.drawArc(mRectFbg, 135, 270, false, paint1);
        // 画进度弧
        canvas.drawArc(mRectF, 135, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控件宽度
        width = getMeasuredWidth();
        //控件高度
        height = getMeasuredHeight();
        // A stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view. For example, a 45 px stroke gives an inset of 22 (integer division), so a
        // 300x300 view gets an oval from 22 to 278.
        mRectF = new RectF(paintW / 2, paintW / 2, width - paintW / 2, height - paintW / 2);
        mRectFbg = new RectF(paintW / 2, paintW / 2, width - paintW / 2, height - paintW / 2);
        // The bitmap is rebuilt at exactly the measured size on every measure pass. It decodes
        // resbg, which only setProgressNum sets, so that call is expected before the view is
        // measured.
        Bitmap1 = changeBitmapSize(width, height,resbg);

        centerX = width / 2;
        centerY = height / 2;
    }

    public void setPintColor(int color){
        paint.setColor(color);
    }

    /**
     * progressNum is a percentage of the 270-degree arc, and time is the animation length in
     * milliseconds. Starting the animation again replays it from zero.
     */
    public void setProgressNum(int progressNum, int time, int resbg) {
        this.resbg = resbg;
        anim.setDuration(time);
        this.progressNum = progressNum;
        startAnimation(anim);
    }

    /**
     * Width and height are scaled by separate factors, so the aspect ratio is not kept. For
     * example, a 100x50 image fitted to 300x300 gets factors of 3 and 6.
     */
    private Bitmap changeBitmapSize(int newWidth, int newHeight, int reid) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), reid);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        //计算缩放比例（新尺寸除以原始尺寸）
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        //矩阵对象
        Matrix matrix = new Matrix();
        //调整长宽比例
        matrix.postScale(scaleWidth, scaleHeight);
        //创建缩放后的图片（原始尺寸宽，原始尺寸高，缩放矩阵，true）
        Bitmap bitmapAfter = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        width = bitmapAfter.getWidth();
        height = bitmapAfter.getHeight();
        newWidth = bitmapAfter.getWidth();
        newHeight = bitmapAfter.getHeight();
        return bitmapAfter;
    }

    /**
     * The animation only serves as a timer: it never changes the Transformation and uses each
     * frame to set the outer view's sweepAngle.
     */
    public class Crianim extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // The product is computed in float, so there is no integer truncation. For example,
            // progressNum 60 at interpolated time 0.5 gives 270*0.5*60/100 = 81 degrees, and it
            // ends at 162.
            sweepAngle = 270 * interpolatedTime * progressNum / 100;
            // Schedules onDraw so the new angle appears on screen.
            postInvalidate();
        }
    }
}
