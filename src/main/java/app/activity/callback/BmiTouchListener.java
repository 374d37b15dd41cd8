/*
 * Touch listener that sets scoreScrolling on every touch, which arms BmiScrollListener's snap. It
 * returns false so normal scrolling still happens.
 */
package app.activity.callback;

import android.view.MotionEvent;
import android.view.View;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

public class BmiTouchListener implements View.OnTouchListener {
    public final BMIActivity activity;

    public BmiTouchListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.scoreScrolling = true;
        return false;
    }
}
