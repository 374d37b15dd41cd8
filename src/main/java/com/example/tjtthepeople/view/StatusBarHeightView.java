/*
 * Reserves the height of the system status bar in one of two modes, chosen by the type attribute.
 * With type 0, the default, the view measures exactly as tall as the status bar and acts as a
 * spacer. With type 1, it measures as a normal LinearLayout but adds the status bar height as top
 * padding, so its children sit below the bar.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.R;

/**
 * 沉浸式支持类
 */
public class StatusBarHeightView extends LinearLayout {
    private int statusBarHeight;
    private int type;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Without attributes, type stays 0 and the view acts as a spacer.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(R.styleable.StatusBarHeightView_type, 0);
            typedArray.recycle();
        }
        if (type == 1) {
            // Only the top padding is replaced; the other sides keep their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Type 0 ignores the children and the height spec, and the width comes from the spec. Any
        // other type uses normal measuring, but only type 1 received padding in init.
        if (type == 0)
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
