/*
 * On click, starts QRCodeActivity for a result from DeviceInfoActivity with request code 100010.
 * It behaves like QrScanClickListener, so both entry points report their scan under the same
 * request code.
 */
package app.device.ui;

import android.content.Intent;
import android.view.View;

import com.ralrobex.tjt.custom.device.QRCodeActivity;
import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;

public final class QrScanNavListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;

    public QrScanNavListener(final DeviceInfoActivity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceInfoActivity activity = this.activity;
        Intent intent = new Intent(activity, QRCodeActivity.class);
        activity.startActivityForResult(intent, 100010);
    }

}
