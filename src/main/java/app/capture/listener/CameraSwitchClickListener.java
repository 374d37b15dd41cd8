/*
 * Toggles the activity between the default back and front camera selectors and then rebinds the
 * camera with the new selector and the current provider. Any selector other than the default back
 * camera, including one never set, switches to the back camera.
 */
package app.capture.listener;

import android.view.View;

import androidx.camera.core.CameraSelector;

import com.example.tjtthepeople.databinding.ActivityV2CaptureVideoBinding;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSwitchClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            CaptureVideoActivity captureVideoActivity = this.activity;
            // areEqual compares with equals and accepts null, so an unset selector falls to the
            // else branch.
            if (Intrinsics.areEqual(this.activity.cameraSelector, CameraSelector.DEFAULT_BACK_CAMERA)) {
                CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_FRONT_CAMERA");
                captureVideoActivity.cameraSelector = selector;
            } else {
                CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
                captureVideoActivity.cameraSelector = selector;
            }

            ActivityV2CaptureVideoBinding binding = captureVideoActivity.binding;
            // When the activity's binding is null, bindCamera receives a null preview view.
            captureVideoActivity.bindCamera(this.activity.cameraProvider, binding != null ? binding.previewView : null);
        }

    public final CaptureVideoActivity activity;

    public CameraSwitchClickListener(CaptureVideoActivity captureVideoActivity) {
        this.activity = captureVideoActivity;
    }
}
