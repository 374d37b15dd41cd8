/*
 * A blank custom view that adds no drawing, measuring or state of its own to View.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The wheel_center view of the area dialog. Only inflated and bound; nothing sets its items.
 */
public class WheelView extends View {

    /**
     * Layout inflation needs this (Context, AttributeSet) form.
     */
    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
