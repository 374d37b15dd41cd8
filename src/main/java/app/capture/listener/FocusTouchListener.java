/*
 * Turns touches on the preview into tap-to-focus requests: the touch position becomes a metering
 * point from the preview view's factory, is wrapped in a focus-and-metering action and sent to the
 * bound camera's control.
 */
package app.capture.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 预览区域的触摸监听，用于触发对焦。
 */
public final class FocusTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every event type, including down, move and up, builds a point, so a drag sends repeated
        // focus requests.
        MeteringPoint point = this.activity.binding.previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY());
        FocusMeteringAction action = new FocusMeteringAction.Builder(point).build();
        Intrinsics.checkNotNullExpressionValue(action, "Builder(\n               \u2026.y)\n            ).build()");
        // With no camera bound yet the action is built and then dropped.
        if (this.activity.camera != null) {
            Camera camera = this.activity.camera;
            CameraControl cameraControl = camera != null ? camera.getCameraControl() : null;
            if (cameraControl != null) {
                cameraControl.startFocusAndMetering(action);
            }
        }
        // Returning true consumes the event, so this view keeps receiving the rest of the gesture.
        return true;
    }
    public final CaptureVideoActivity activity;

    public FocusTouchListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
