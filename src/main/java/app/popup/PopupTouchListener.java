/*
 * Touch listener that closes the popup when a touch is released above or below its pop_layout
 * view, and consumes every touch event.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.pop.PinlunWornPopup;

/**
 * Popup Touch
 */
public class PopupTouchListener implements View.OnTouchListener {

    public final PinlunWornPopup popup;

    public PopupTouchListener(PinlunWornPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int height = v.findViewById(R.id.pop_layout).getTop();
        final int height2 = v.findViewById(R.id.pop_layout).getBottom();
        final int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only vertical bounds are checked. With pop_layout spanning y 200 to 600, a release
            // at 150 or 650 dismisses the popup, while one at 400 does not.
            if (y < height || y > height2)
                popup.dismiss();
        }
        return true;
    }

}
