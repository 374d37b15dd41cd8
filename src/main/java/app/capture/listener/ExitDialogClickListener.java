/*
 * Dialog button handler that asks the activity to request camera permissions again, for every
 * button, since the which argument is ignored.
 */
package app.capture.listener;

import android.content.DialogInterface;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.requestCameraPermissions();
    }
    public final CaptureVideoActivity activity;
    public ExitDialogClickListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
