/*
 * An ImageView that takes the full width it is offered and sets its height from the drawable's
 * aspect ratio.
 */
package com.example.tjtthepeople.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attr){
        super(context,attr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if(drawable != null){
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height spec is ignored. For example, a width of 1080 and a 400x300 drawable give
            // ceil(1080*300/400) = 810. Rounding up keeps a fractional row from being cut off.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        }else {
            // With no drawable there is no ratio to apply, so the normal ImageView measuring is
            // used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
