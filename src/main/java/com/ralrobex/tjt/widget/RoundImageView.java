/*
 * Draws an image with rounded corners by clipping the canvas to a rounded-rectangle path before
 * the normal image drawing. Corner radii come from XML attributes, and a shared radius fills any
 * corner left at zero. The radii are public fields read on every draw.
 */
package com.ralrobex.tjt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.tjtthepeople.R;

public final class RoundImageView extends AppCompatImageView {

    public int radius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here, so attribute parsing happens on every
     * construction path.
     */
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // attribute indices within the RoundImageView styleable
        radius = typedArray.getDimensionPixelOffset(2, 0);
        topLeftRadius = typedArray.getDimensionPixelOffset(1, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(4, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(0, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(3, 0);

        // A nonzero radius fills only the corners whose own value is zero; for example radius 16
        // with topLeft 8 gives corners 8, 16, 16, 16.
        if (radius != 0) {
            if (topLeftRadius == 0) {
                topLeftRadius = radius;
            }
            if (topRightRadius == 0) {
                topRightRadius = radius;
            }
            if (bottomLeftRadius == 0) {
                bottomLeftRadius = radius;
            }
            if (bottomRightRadius == 0) {
                bottomRightRadius = radius;
            }
        }
        // Recycling returns the TypedArray to its pool, so it must come after all reads.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The width must exceed the larger left radius plus the larger right radius, and the
        // height likewise; for corners 8, 16, 16, 16 the width must be above 32. Otherwise no clip
        // is applied and the image draws with square corners.
        int horizontalRadiusSum = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int verticalRadiusSum = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (getWidth() > horizontalRadiusSum && getHeight() > verticalRadiusSum) {
            Path path = new Path();

            path.moveTo(topLeftRadius, 0);
            path.lineTo(getWidth() - topRightRadius, 0);
            // Each quadTo uses the rectangle's corner as its control point, giving a curve that
            // ends the corner's radius away along the next edge.
            path.quadTo(
                    getWidth(),
                    0,
                    getWidth(),
                    topRightRadius
            );

            path.lineTo(getWidth(), getHeight() - bottomRightRadius);
            path.quadTo(
                    getWidth(),
                    getHeight(),
                    getWidth() - bottomRightRadius,
                    getHeight()
            );

            path.lineTo(bottomLeftRadius, getHeight());
            path.quadTo(
                    0,
                    getHeight(),
                    0,
                    getHeight() - bottomLeftRadius
            );

            path.lineTo(0, topLeftRadius);
            path.quadTo(
                    0,
                    0,
                    topLeftRadius,
                    0
            );
            // Clipping happens before super.onDraw, so the image itself is drawn inside the path.
            if (canvas != null) {
                canvas.clipPath(path);
            }
        }

        super.onDraw(canvas);
    }
}
