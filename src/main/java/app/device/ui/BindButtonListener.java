/*
 * Handles a tap on the device screen's bind button. Depending on the activity's bindType, it
 * either unbinds the current device or binds the scanned IMEI with the QR-code bind type. Both
 * branches first show a loading indicator. The matching callback later calls refreshLocked and
 * finishes the activity.
 */
package app.device.ui;

import android.view.View;

import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;
import com.ralrobex.tjt.module.device.data.BindType;
import com.ralrobex.tjt.module.device.repository.DeviceRepository;

import support.widget.loading.LoadingHelper;

import kotlin.jvm.internal.Intrinsics;

public final class BindButtonListener implements View.OnClickListener {

    public final DeviceInfoActivity activity;

    public BindButtonListener(final DeviceInfoActivity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public final void onClick(final View view) {
        final DeviceInfoActivity activity = this.activity;

        // Only the exact string UNBIND selects unbinding; any other value, including a null
        // bindType, falls through to binding.
        if (Intrinsics.areEqual("UNBIND", activity.bindType)) {
            synchronized (activity) {
                LoadingHelper.showLoading(activity, "");
            }

            String deviceId = activity.deviceId;
            DeviceRepository.unbind(deviceId == null ? "" : deviceId, new UnbindCallback(activity));
        }
        else {
            String imei = activity.imei;

            synchronized (activity) {
                LoadingHelper.showLoading(activity, "");
            }

            if (imei == null) {
                imei = "";
            }
            String bindType = BindType.QRCODE.name();
            BindCallback callback = new BindCallback(activity);
            // Starts the bind request coroutine
            DeviceRepository.bind(imei, bindType, callback);
        }
    }

}
