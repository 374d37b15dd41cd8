/*
 * One tick of the pre-recording countdown, posted every second through the activity's handler.
 * While retryLimit is above 1 it decrements it, reposts the activity's pendingTask and shows the
 * new number; once it is 1 or less it hides the countdown text, marks the activity as recording,
 * starts the elapsed-time chronometer and begins a capture into the external video collection.
 * retryLimit and pendingTask are shared with RecordToggleClickListener, which shows the starting
 * number and posts the first tick.
 */
package app.capture.listener;

import android.content.ContentValues;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.camera.core.VideoCapture;
import androidx.core.content.ContextCompat;

import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBinding;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity$startRecording$1;

import kotlin.jvm.internal.Intrinsics;

public final class RecordCountdownRunnable implements Runnable {

        @Override
        public final void run() {
            // textView serves the countdown text in one branch and the status text in the other,
            // and is only set when the binding exists.
            TextView textView = null;
            CaptureVideoActivity captureVideoActivity = this.activity;
            // Example: starting at 3, the first tick shows 2, the second shows 1 and the third
            // starts recording, about three seconds after the click; a starting value of 1 or less
            // records on the first tick.
            if (captureVideoActivity.retryLimit > 1) {
                captureVideoActivity.retryLimit = captureVideoActivity.retryLimit - 1;
                Handler handler = captureVideoActivity.handler;
                Runnable pendingTask = captureVideoActivity.pendingTask;
                // pendingTask is normally this same runnable, set by the toggle listener;
                // checkNotNull throws a NullPointerException if it has been cleared.
                Intrinsics.checkNotNull(pendingTask);
                handler.postDelayed(pendingTask, 1000);
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding = captureVideoActivity.binding;
                    if (activityV2CaptureVideoBinding != null) {
                        textView = activityV2CaptureVideoBinding.actionText;
                    }
                    if (textView != null) {
                        textView.setText(String.valueOf(captureVideoActivity.retryLimit));
                    }
                }
            } else {
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding2 = captureVideoActivity.binding;
                    TextView titleTxt = activityV2CaptureVideoBinding2 != null ? activityV2CaptureVideoBinding2.actionText : null;
                    if (titleTxt != null) {
                        // 8 is View.GONE, so the countdown text takes no space while recording.
                        titleTxt.setVisibility(8);
                    }
                }
                captureVideoActivity.isRecording = true;
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding3 = captureVideoActivity.binding;
                    Chronometer chronometer = activityV2CaptureVideoBinding3 != null ? activityV2CaptureVideoBinding3.recordTimer : null;
                    if (chronometer != null) {
                        // Setting the base to the current elapsed time makes the chronometer count
                        // from zero at recording start.
                        chronometer.setBase(SystemClock.elapsedRealtime());
                    }
                }
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding4 = captureVideoActivity.binding;
                    Chronometer chronometer2 = activityV2CaptureVideoBinding4 != null ? activityV2CaptureVideoBinding4.recordTimer : null;
                    if (chronometer2 != null) {
                        chronometer2.setFormat("%s");
                    }
                }
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding5 = captureVideoActivity.binding;
                    Chronometer chronometer3 = activityV2CaptureVideoBinding5 != null ? activityV2CaptureVideoBinding5.recordTimer : null;
                    if (chronometer3 != null) {
                        // The activity itself receives every chronometer tick.
                        chronometer3.setOnChronometerTickListener(captureVideoActivity);
                    }
                }
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding6 = captureVideoActivity.binding;
                    Chronometer chronometer4 = activityV2CaptureVideoBinding6 != null ? activityV2CaptureVideoBinding6.recordTimer : null;
                    if (chronometer4 != null) {
                        chronometer4.start();
                    }
                }
                if (captureVideoActivity.binding != null) {
                    ActivityV2CaptureVideoBinding activityV2CaptureVideoBinding7 = captureVideoActivity.binding;
                    if (activityV2CaptureVideoBinding7 != null) {
                        textView = activityV2CaptureVideoBinding7.statusText;
                    }
                    if (textView != null) {
                        textView.setText("停止录制");
                    }
                }
                // The display name is the activity's logTag, an underscore and the current epoch
                // milliseconds, so recordings started in different milliseconds get different
                // names.
                String name = captureVideoActivity.logTag + "_" + System.currentTimeMillis();
                ContentValues contentValues = new ContentValues();
                // These keys are the MediaStore display-name and MIME-type columns for the new
                // entry in the external video collection.
                contentValues.put("_display_name", name);
                contentValues.put("mime_type", captureVideoActivity.mimeType);
                VideoCapture.OutputFileOptions options = new VideoCapture.OutputFileOptions.Builder(captureVideoActivity.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues).build();
                Intrinsics.checkNotNullExpressionValue(options, "Builder(\n            con\u2026tValues\n        ).build()");
                VideoCapture videoCapture = captureVideoActivity.videoCapture;
                if (videoCapture != null) {
                    // Save callbacks run on the main thread through the main executor; with no
                    // video capture bound, the screen shows recording but nothing is captured.
                    videoCapture.startRecording(options, ContextCompat.getMainExecutor(captureVideoActivity), new CaptureVideoActivity$startRecording$1(captureVideoActivity));
                }
            }
        }

    public final CaptureVideoActivity activity;

    public RecordCountdownRunnable(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
