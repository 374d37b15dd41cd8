/*
 * Handles the two buttons of the end-recording confirmation dialog. Cancel only dismisses it;
 * confirm stops the capture, restores the idle texts, clears the recording flag, resets the timer
 * and opens the count input dialog with a unit label, then dismisses the confirmation. Clicks from
 * any other view id are ignored.
 */
package app.capture.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.VideoCapture;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBinding;
import com.example.tjtthepeople.dialog.InputNumDialog;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 结束录制确认弹窗的点击监听。
 */
public final class RecordStopClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        CaptureVideoActivity activity = this.activity;
        // The cancel branch returns whether or not the dialog exists, so nothing below runs for
        // it.
        if (v.getId() == R.id.cancel_tv) {
            Dialog comDialog = activity.comDialog;
            if (comDialog != null) {
                comDialog.dismiss();
                return;
            }
            return;
        }
        if (v.getId() != R.id.confirm_tv) {
            return;
        }
        VideoCapture videoCapture = this.activity.videoCapture;
        if (videoCapture != null) {
            // Stopping finalizes the output; the outcome goes to the callback supplied when
            // recording started.
            videoCapture.stopRecording();
        }
        if (this.activity.binding != null) {
            ActivityV2CaptureVideoBinding captureVideoBinding = this.activity.binding;
            TextView titleTxt = captureVideoBinding != null ? captureVideoBinding.actionText : null;
            if (titleTxt != null) {
                // 0 is View.VISIBLE; this brings back the countdown text hidden when recording
                // began and the status text hidden by the toggle listener.
                titleTxt.setVisibility(0);
            }
        }
        if (this.activity.binding != null) {
            ActivityV2CaptureVideoBinding captureVideoBinding2 = this.activity.binding;
            TextView titleTxt2 = captureVideoBinding2 != null ? captureVideoBinding2.statusText : null;
            if (titleTxt2 != null) {
                titleTxt2.setVisibility(0);
            }
        }
        if (this.activity.binding != null) {
            ActivityV2CaptureVideoBinding captureVideoBinding3 = this.activity.binding;
            TextView titleTxt3 = captureVideoBinding3 != null ? captureVideoBinding3.statusText : null;
            if (titleTxt3 != null) {
                titleTxt3.setText("开始录制");
            }
        }
        // Clearing isRecording sends the next record-button click down the countdown path again.
        this.activity.isRecording = false;
        this.activity.resetTimer();
        Dialog inputNumDialog = this.activity.inputNumDialog;
        if (inputNumDialog != null) {
            inputNumDialog.show();
        }
        // Unit label priority: a non-null showUnit wins; otherwise recordType "number" gives "个"
        // and "time" gives "秒"; any other type leaves the label unchanged.
        String showUnit = this.activity.showUnit;
        if (showUnit != null) {
            InputNumDialog inputNumDialog2 = this.activity.inputNumDialog;
            if (inputNumDialog2 != null) {
                inputNumDialog2.unit_txt.setText(showUnit);
            }
        } else {
            if (Intrinsics.areEqual(this.activity.recordType, "number")) {
                InputNumDialog inputNumDialog3 = this.activity.inputNumDialog;
                if (inputNumDialog3 != null) {
                    inputNumDialog3.unit_txt.setText("个");
                }
            } else if (Intrinsics.areEqual(this.activity.recordType, "time")) {
                InputNumDialog inputNumDialog4 = this.activity.inputNumDialog;
                if (inputNumDialog4 != null) {
                    inputNumDialog4.unit_txt.setText("秒");
                }
            }
        }
        InputNumDialog inputNumDialog5 = this.activity.inputNumDialog;
        if (inputNumDialog5 != null) {
            inputNumDialog5.content_tv.setText("请输入完成多少");
        }
        InputNumDialog inputNumDialog6 = this.activity.inputNumDialog;
        if (inputNumDialog6 != null) {
            // One listener instance serves both buttons, so pressing cancel also validates the
            // count and uploads instead of closing.
            NumInputConfirmListener confirmListener = new NumInputConfirmListener(this.activity);
            inputNumDialog6.cancelTv.setOnClickListener(confirmListener);
            inputNumDialog6.confrmTv.setOnClickListener(confirmListener);
        }
        // The confirmation dialog is dismissed last, after the input dialog is already showing.
        Dialog comDialog2 = this.activity.comDialog;
        if (comDialog2 != null) {
            comDialog2.dismiss();
        }
    }
    public final CaptureVideoActivity activity;
    public RecordStopClickListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
