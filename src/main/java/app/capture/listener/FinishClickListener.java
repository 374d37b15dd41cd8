/*
 * Click handler that closes the capture activity by calling finish, whatever view was clicked.
 */
package app.capture.listener;

import android.view.View;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

/**
 * 关闭页面监听。
 */
public final class FinishClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
    public final CaptureVideoActivity activity;
    public FinishClickListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
