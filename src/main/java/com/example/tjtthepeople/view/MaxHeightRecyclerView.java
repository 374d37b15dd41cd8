/*
 * RecyclerView with a capped height. When mMaxHeight is positive, onMeasure swaps the parent's
 * height spec for an AT_MOST spec of that size; a value of 0 or less leaves measuring unchanged.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Pixel cap. A value of 0, from the one-argument constructor or a missing attribute, means no
     * cap.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the first styleable attribute. A missing value keeps the current 0, and
        // match_parent or wrap_content give negative values, which onMeasure treats as no cap.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int maxHeightSpec = heightSpec;
        if (mMaxHeight > 0) {
            // The parent's spec is dropped. With a cap of 300 and a parent EXACTLY 800 spec the
            // list measures at most 300, and a parent limit of 200 would also become AT_MOST 300.
            maxHeightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, maxHeightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // Remeasures so the new cap takes effect.
        requestLayout();
    }
}
