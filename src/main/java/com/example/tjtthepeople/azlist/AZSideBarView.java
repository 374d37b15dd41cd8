/*
 * Vertical letter index: onDraw splits the view's height into 27 equal rows and paints each letter
 * centred in its row, and onTouchEvent maps the finger's y to a row, highlights it and tells the
 * listener. The selected field links the two, driving the highlight colour and suppressing repeat
 * reports.
 */
package com.example.tjtthepeople.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Letter index beside the roster: "#" then A to Z, in the order SortKeyComparator sorts the
 * groups. Touching or sliding over a letter reports it once per change.
 */
public class AZSideBarView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    /**
     * Index of the touched letter, -1 while not touched.
     */
    private int selected = -1;

    public AZSideBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Row height; with a 540 px tall view each of the 27 letters gets 20 px.
        float cell = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? 0xFF3B7CFF : 0xFF666666);
            // Baseline centring: ascent is negative, so with cell 20, ascent -11 and descent 3 the
            // baseline sits (20 + 11 - 3) / 2 = 14 px into the row.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell - metrics.ascent - metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: height 540 and y 45 give 45 * 27 / 540 = 2.25, truncated to 2, letter B;
            // sliding above or below the view clamps to # or Z.
            int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() * LETTERS.length / getHeight())));
            if (index != selected) {
                selected = index;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onLetterChange(LETTERS[index]);
                }
                invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Release clears the highlight without a report, so touching the same letter again
            // reports it anew.
            selected = -1;
            invalidate();
        }
        // Consuming every event, ACTION_DOWN included, keeps the following moves coming to this
        // view.
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
