/*
 * Drives the record button. When idle it hides the status text, shows retryLimit in large type and
 * posts a new countdown runnable one second later, which eventually starts recording. While
 * recording, homework mode stops at once through the activity; otherwise a confirmation dialog
 * opens whose buttons are handled by RecordStopClickListener.
 */
package app.capture.listener;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBinding;
import com.example.tjtthepeople.dialog.ComDialog;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 录制按钮点击监听，负责启动/停止录制并展示弹窗。
 */
public final class RecordToggleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // isRecording only becomes true when the countdown ends, so a click during the countdown
        // takes this path again and posts another runnable.
        if (!this.activity.isRecording) {
            if (this.activity.binding != null) {
                ActivityV2CaptureVideoBinding captureVideoBinding = this.activity.binding;
                TextView titleTxt = captureVideoBinding != null ? captureVideoBinding.statusText : null;
                if (titleTxt != null) {
                    // 8 is View.GONE.
                    titleTxt.setVisibility(8);
                }
            }
            if (this.activity.binding != null) {
                ActivityV2CaptureVideoBinding captureVideoBinding2 = this.activity.binding;
                TextView titleTxt2 = captureVideoBinding2 != null ? captureVideoBinding2.actionText : null;
                if (titleTxt2 != null) {
                    titleTxt2.setText(String.valueOf(this.activity.retryLimit));
                }
            }
            if (this.activity.binding != null) {
                ActivityV2CaptureVideoBinding captureVideoBinding3 = this.activity.binding;
                TextView titleTxt3 = captureVideoBinding3 != null ? captureVideoBinding3.actionText : null;
                if (titleTxt3 != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the countdown digits are 60sp.
                    titleTxt3.setTextSize(2, 60f);
                }
            }
            // The countdown reposts whatever pendingTask holds, so this field links each tick to
            // the next.
            this.activity.pendingTask = new RecordCountdownRunnable(this.activity);
            Handler handler = this.activity.handler;
            Runnable pendingTask = this.activity.pendingTask;
            Intrinsics.checkNotNull(pendingTask);
            handler.postDelayed(pendingTask, 1000);
        } else if (this.activity.isHomework) {
            // Homework recordings skip the confirmation dialog.
            this.activity.stopRecording();
        } else {
            Dialog comDialog = this.activity.comDialog;
            if (comDialog != null) {
                comDialog.show();
            }
            ComDialog comDialog2 = this.activity.comDialog;
            if (comDialog2 != null) {
                // The text and listeners are set after show, each step guarded for a null dialog.
                comDialog2.cententTv.setText("确定结束吗");
            }
            ComDialog comDialog3 = this.activity.comDialog;
            if (comDialog3 != null) {
                RecordStopClickListener stopListener = new RecordStopClickListener(this.activity);
                comDialog3.cancelTv.setOnClickListener(stopListener);
                comDialog3.confrmTv.setOnClickListener(stopListener);
            }
        }
    }
    public final CaptureVideoActivity activity;
    public RecordToggleClickListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
