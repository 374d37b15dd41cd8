/*
 * On click, opens QRCodeActivity for a result from DeviceInfoActivity. The reply comes back to
 * that activity's onActivityResult with request code 100010.
 */
package app.device.ui;

import android.content.Intent;
import android.view.View;

import com.ralrobex.tjt.custom.device.QRCodeActivity;
import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;

public final class QrScanClickListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;

    public QrScanClickListener(final DeviceInfoActivity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceInfoActivity activity = this.activity;
        Intent intent0 = new Intent(activity, QRCodeActivity.class);
        activity.startActivityForResult(intent0, 100010);
    }

}
