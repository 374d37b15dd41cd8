/*
 * Animates a half-circle progress arc over a background that is stretched to the view's size and
 * comes from either a drawable or a colour resource. setProgressNum or setresbg chooses the
 * background, and setProgressNum also starts Crianim. Crianim turns elapsed time into sweepAngle,
 * and onDraw paints the background and then the arc. The background bitmap is built only in
 * onMeasure, so it reflects whatever resbg held at the last layout pass.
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

import com.example.tjtthepeople.R;

import common.util.AppUtils;

public class MyCriView02 extends View {
    private int width;
    private int height;
    private int centerX;
    private int centerY;
    private int paintW = 4;
    private float sweepAngle;
    private Paint paint, paint1, paint2;
    private RectF mRectF, mRectFbg;
    private Bitmap mBitmap, Bitmap1;
    private Crianim anim;
    private int resbg;
    private Context context;
    private int progressNum;

    public MyCriView02(Context context) {
        super(context);
        this.context = context;
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        init(context);
    }

    public MyCriView02(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        init(context);
    }

    private void init(Context context) {
        // The stroke width becomes 8dp in pixels, replacing the initial 4.
        paintW = AppUtils.dp2px(context, 8);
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
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔宽度
        paint1.setStrokeWidth(paintW);

        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(0xffFFFFFF);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔宽度
        paint2.setStrokeWidth(paintW);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc starts at 180 degrees (nine o'clock) and runs clockwise, so a full sweep of 180
        // crosses the top and ends at three o'clock.
        canvas.drawBitmap(Bitmap1, 0, 0, null);
        // 画进度弧
        canvas.drawArc(mRectF, 180, sweepAngle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控件宽度
        width = getMeasuredWidth();
        //控件高度
        height = getMeasuredHeight();
        // Every side is inset by a quarter of the width, the vertical sides too. A 400x400 view
        // therefore gets an oval from 100 to 300. In a view that is not square, the vertical inset
        // still follows the width.
        mRectF = new RectF(width / 4, width / 4, width - width / 4, height - width / 4);
        // Decodes resbg, which setresbg or setProgressNum must have set before the view is
        // measured.
        Bitmap1 = changeBitmapSize(width, height,resbg);

        centerX = width / 2;
        centerY = height / 2;
    }

    public void setPintColor(int color){
        paint.setColor(color);
    }

    /**
     * The new resbg does not redraw the background on its own, because Bitmap1 is rebuilt only in
     * onMeasure. The change shows after the next layout pass.
     */
    public void setProgressNum(int progressNum, int time, int resbg) {
        anim.setDuration(time);
        this.progressNum = progressNum;
        this.resbg = resbg;
        startAnimation(anim);
    }

    /**
     * Width and height are scaled by separate factors. A one-pixel colour bitmap fitted to 400x300
     * is scaled by 400 and 300 into a solid fill.
     */
    private Bitmap changeBitmapSize(int newWidth, int newHeight, int reid) {
        // The screen hands a colour as the background: it is drawn as a one-pixel bitmap scaled to the view.
        Bitmap bitmap = "color".equals(getResources().getResourceTypeName(reid))
                ? Bitmap.createBitmap(new int[]{getContext().getColor(reid)}, 1, 1, Bitmap.Config.ARGB_8888)
                : BitmapFactory.decodeResource(this.getResources(), reid);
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
        return bitmapAfter;
    }

    public class Crianim extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // For example, progressNum 50 ends at 90 degrees, with the arc reaching the top of the
            // circle.
            sweepAngle = 180 * interpolatedTime * progressNum / 100;
            postInvalidate();
        }
    }

    /**
     * Sets the background without starting the animation. Like setProgressNum, it takes effect at
     * the next measure pass.
     */
    public void setresbg(int resbg) {
        this.resbg = resbg;
    }
}
