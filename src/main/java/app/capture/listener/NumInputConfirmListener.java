/*
 * Confirm handler for the count dialog: an empty entry gets a toast and leaves the dialog open,
 * otherwise the upload starts and the dialog is dismissed. It is attached to both dialog buttons,
 * so cancel behaves as confirm too.
 */
package app.capture.listener;

import android.app.Dialog;
import android.view.View;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import common.util.AppUtils;

public final class NumInputConfirmListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if (AppUtils.isEmpty(this.activity.inputNumDialog.num_ed.getText().toString())) {
            AppUtils.showToast(this.activity, "请输入完成多少");
        } else {
            this.activity.uploadVideo();
            Dialog inputNumDialog = this.activity.inputNumDialog;
            if (inputNumDialog != null) {
                inputNumDialog.dismiss();
            }
        }
    }
    public final CaptureVideoActivity activity;
    public NumInputConfirmListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
