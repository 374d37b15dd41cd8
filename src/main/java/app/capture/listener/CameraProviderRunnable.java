/*
 * Runs once the camera provider future completes: it blocks on get(), stores the provider on the
 * activity, and asks the activity to bind the camera to the given preview view. Any exception from
 * the future or from binding is only printed, so the activity's provider field keeps whatever
 * value it had and no preview is bound.
 */
package app.capture.listener;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraProviderRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            // get() blocks until the future completes and throws if it failed or was cancelled,
            // which lands in the catch below.
            Object cameraProvider = this.cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(cameraProvider, "cameraProviderFuture.get()");
            this.activity.cameraProvider = (ProcessCameraProvider) cameraProvider;
            CameraProviderRunnable captureVideoBinding = this;
            // bindCamera reads the provider back from the activity field just assigned, so the
            // assignment has to come before this call.
            captureVideoBinding.activity.bindCamera(captureVideoBinding.activity.cameraProvider, captureVideoBinding.previewView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final CaptureVideoActivity activity;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final PreviewView previewView;

    public CameraProviderRunnable(CaptureVideoActivity captureVideoActivity, ListenableFuture<ProcessCameraProvider> cameraProviderFuture, PreviewView previewView) {
        this.activity = captureVideoActivity;
        this.cameraProviderFuture = cameraProviderFuture;
        this.previewView = previewView;
    }
}
