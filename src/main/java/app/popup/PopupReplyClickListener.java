/*
 * On click, closes the popup. When the popup has a callback, this reveals the upload activity's
 * comment input views and schedules its keyboard task.
 */
package app.popup;

import android.view.View;

import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.example.tjtthepeople.pop.PinlunWornPopup;

public class PopupReplyClickListener implements View.OnClickListener {

    public final PinlunWornPopup popup;

    @Override
    public void onClick(View v) {
        popup.dismiss();
        PinlunWornPopup.PopupCallback callback = popup.callback;
        if (callback != null) {
            // The callback must be a MyUpLoadActivity or the cast throws ClassCastException. A
            // null callback only closes the popup.
            MyUpLoadActivity activity = (MyUpLoadActivity) callback;
            activity.input_view.setVisibility(View.VISIBLE);
            activity.pinglun_ed_layout.setVisibility(View.VISIBLE);
            // The input views show at once. showKeyboardTask runs 100 ms later on the activity's
            // handler.
            activity.handler.postDelayed(activity.showKeyboardTask, 100L);
        }
    }

    public PopupReplyClickListener(PinlunWornPopup popup) {
        this.popup = popup;
    }

}
