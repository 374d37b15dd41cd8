/*
 * On click, closes the popup. When the popup has a callback, this shows the upload activity's
 * dialog with the text 确认删除? and binds one listener to both its cancel and confirm views.
 */
package app.popup;

import android.view.View;

import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.example.tjtthepeople.dialog.ComDialog;
import com.example.tjtthepeople.pop.PinlunWornPopup;

import app.activity.callback.MyUpLoadClickListener;

public class PopupDeleteClickListener implements View.OnClickListener {

    public final PinlunWornPopup popup;

    @Override
    public void onClick(View v) {
        popup.dismiss();
        PinlunWornPopup.PopupCallback callback = popup.callback;
        if (callback != null) {
            // The callback must be a MyUpLoadActivity or the cast throws ClassCastException.
            MyUpLoadActivity activity = (MyUpLoadActivity) callback;
            activity.dialog.show();
            activity.dialog.cententTv.setText("确认删除?");
            ComDialog dialog = activity.dialog;
            // A new listener is created on each click and shared by both buttons, replacing any
            // listeners set before.
            MyUpLoadClickListener listener = new MyUpLoadClickListener(activity);
            dialog.cancelTv.setOnClickListener(listener);
            dialog.confrmTv.setOnClickListener(listener);
        }
    }

    public PopupDeleteClickListener(PinlunWornPopup popup) {
        this.popup = popup;
    }

}
