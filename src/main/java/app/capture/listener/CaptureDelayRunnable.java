/*
 * Delayed task that starts the activity's video upload when it runs and carries no state beyond
 * the activity reference.
 */
package app.capture.listener;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

public final class CaptureDelayRunnable implements Runnable {
    @Override
    public final void run() {
        this.activity.uploadVideo();
    }

    public final CaptureVideoActivity activity;
    public CaptureDelayRunnable(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
