/*
 * Group headers for an AZBaseAdapter list: getItemOffsets opens style.height of space above each
 * row that starts a group, and onDraw paints the bar and letter into that space for the attached
 * children. Both rely on startsGroup, which compares a row's sortKey with the previous one in the
 * adapter's dataList.
 */
package com.example.tjtthepeople.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the group letter (sortKey) in a bar above the first row of each group of an
 * AZBaseAdapter list.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    public final TitleStyle style;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleStyle style) {
        this.style = style;
        backgroundPaint.setColor(style.backgroundColor);
        textPaint.setColor(style.textColor);
        textPaint.setTextSize(style.textSize);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Rows that do not start a group leave outRect untouched and get no extra offset.
        if (startsGroup(parent, parent.getChildAdapterPosition(view))) {
            outRect.top = style.height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(parent, position)) {
                // The bar ends just above the child's top margin, so it fills the space
                // getItemOffsets reserved.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                // Example: a child at top 300 with no margin and a 72 px bar gets a bar from 228
                // to 300, and the text baseline is (228 + 300 - ascent - descent) / 2.
                int top = bottom - style.height;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
                // Vertically centred in the bar.
                c.drawText(sortKey(parent, position), parent.getPaddingLeft() + style.padding,
                        (top + bottom - metrics.ascent - metrics.descent) / 2f, textPaint);
            }
        }
    }

    private static String sortKey(RecyclerView parent, int position) {
        return ((AZBaseAdapter) parent.getAdapter()).dataList.get(position).sortKey;
    }

    /**
     * True for the first row and for every row whose letter differs from the row before it.
     */
    private static boolean startsGroup(RecyclerView parent, int position) {
        // NO_POSITION covers views being removed; any other adapter type also yields false, which
        // keeps the cast in sortKey from failing.
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZBaseAdapter)) {
            return false;
        }
        // Example: keys A, A, B start groups at positions 0 and 2 only; keys compare with equals,
        // so case matters.
        return position == 0 || !sortKey(parent, position).equals(sortKey(parent, position - 1));
    }

    /**
     * Bar height, padding and text size in pixels, from the context's display metrics.
     */
    public static class TitleStyle {
        public final int height;
        public final int padding;
        public final float textSize;
        public final int backgroundColor = 0xFFF5F5F5;
        public final int textColor = 0xFF999999;

        public TitleStyle(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Converted with the context's density and truncated to int; at density 3 the bar is
            // 72 px and the padding 48 px.
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, metrics);
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, metrics);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics);
        }
    }
}
