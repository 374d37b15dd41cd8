// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): it holds the
// data and settings it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {
    /**
     * This is a plain YAxis with no side set, unlike the library's radar, which builds its axis
     * with the left axis dependency.
     */
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }
}
