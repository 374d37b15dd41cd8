/*
 * Closes the QR code activity's dialog only; the activity stays open and no result is set.
 */
package app.qrcode.listeners;

import android.view.View;

import com.ralrobex.tjt.custom.device.QRCodeActivity;

public class DismissClickListener implements View.OnClickListener {

    public final QRCodeActivity activity;

    public DismissClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }

}
