/*
 * Handles the confirm button of the QR code activity's dialog. It closes the dialog, returns the
 * typed text to the caller under the "imei" extra with RESULT_OK, and finishes the activity.
 */
package app.qrcode.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralrobex.tjt.custom.device.QRCodeActivity;

import java.util.Objects;

public class ConfirmClickListener implements View.OnClickListener {

    public final QRCodeActivity activity;
    public final EditText inputField;

    public ConfirmClickListener(QRCodeActivity activity, EditText inputField) {
        this.activity = activity;
        this.inputField = inputField;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        String imeiValue = inputField.getText().toString();

        Activity currentActivity = activity;
        Objects.requireNonNull(currentActivity);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("imei", imeiValue);

        // The result must be set before finish so that the calling activity receives it.
        currentActivity.setResult(Activity.RESULT_OK, resultIntent);
        currentActivity.finish();
    }

}
