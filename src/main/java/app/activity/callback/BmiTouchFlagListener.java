/*
 * Touch listener on the unit list rv01 that sets unitScrolling on every touch event. It returns
 * false so normal scrolling still happens.
 */
package app.activity.callback;

import android.view.MotionEvent;
import android.view.View;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

public class BmiTouchFlagListener implements View.OnTouchListener {
    public final BMIActivity activity;

    public BmiTouchFlagListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.unitScrolling = true;
        return false;
    }
}
