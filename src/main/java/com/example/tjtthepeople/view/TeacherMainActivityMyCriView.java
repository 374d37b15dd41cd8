/*
 * Draws a circular progress ring: a full background ring in paint1 and, over it, a round-capped
 * arc in paint that starts at the top and grows clockwise. setProgressNum stores a percentage and
 * starts Crianim. Crianim's applyTransformation turns elapsed animation time into sweepAngle and
 * requests a redraw, so onDraw shows the arc growing to its final length. onMeasure must run
 * before onDraw because it builds the two rectangles the arcs are drawn in.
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

import common.util.AppUtils;

public class TeacherMainActivityMyCriView extends View {

    private RectF mRectFbg;
    private RectF mRectF;
    private Paint paint;
    private Paint paint1;
    private int width;
    private int height;
    private  int  resbg;
    /**
     * Current arc length in degrees, written by Crianim and read by onDraw; 360 closes the ring.
     */
    private float sweepAngle;
    private Crianim anim;
    /**
     * Target progress as a percentage; 100 maps to a full 360 degree arc.
     */
    private int progressNum;
    /**
     * Stroke width in pixels for both paints; init replaces the initial 14 with 10dp converted to
     * pixels.
     */
    private int  paintW=14;
    public TeacherMainActivityMyCriView(Context context) {
        super(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init(context);
    }
    public TeacherMainActivityMyCriView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        init(context);
    }
    /**
     * 改变一个Bitmap的大小
     */
    private Bitmap changeBitmapSize(int newWidth, int newHeight, int idBitmap) {
        Bitmap bitMapOld = BitmapFactory.decodeResource(getResources(), idBitmap);
        int width = bitMapOld.getWidth();
        int height = bitMapOld.getHeight();
        // 设置想要的大小
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Each axis is scaled separately, so the aspect ratio is not kept; e.g. a 200x100 source
        // asked for 100x100 gets scaleWidth 0.5 and scaleHeight 1.0.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bitMapOld, 0, 0, width, height, matrix, true);

        int x = newbm.getWidth();
        int y = newbm.getHeight();

        int x1 = newbm.getWidth();
        int y1 = newbm.getHeight();
        return newbm;
    }
    private  void init(Context context){
        paintW= AppUtils.dp2px(context,10);
        anim=new Crianim();
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(paintW);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint1=new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(0xFFF5000E);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeWidth(paintW);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The full 360 degree ring is drawn first so the progress arc paints over it.
        canvas.drawArc(mRectFbg,0,360,false,paint1);
        // Android puts 0 degrees at three o'clock and sweeps clockwise, so starting at 270 puts
        // the start of the arc at twelve o'clock.
        canvas.drawArc(mRectF,270,sweepAngle,false,paint);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Both rectangles are inset by half the stroke width so the stroke stays inside the view;
        // e.g. width 200 and paintW 30 give left 15 and right 185.
        mRectF=new RectF(paintW/2,paintW/2,width-paintW/2,height-paintW/2);
        mRectFbg=new RectF(paintW/2,paintW/2,width-paintW/2,height-paintW/2);
    }
    public void setPintColor(int color){
        paint.setColor(color);
    }
    public void setProgressNum(int progressNum,int max){
        // max is the animation length in milliseconds, not a maximum progress value;
        // startAnimation replays Crianim from time zero, so the arc regrows from empty on each
        // call.
        anim.setDuration(max);
        this.progressNum = progressNum;
        startAnimation(anim);

    }


    public class Crianim extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            //根据时间因子的变化改变角度
            sweepAngle=(interpolatedTime*360)*progressNum/100;
            postInvalidate();

        }
    }
}
