// Stand-in for CameraX's legacy androidx.camera.core.VideoCapture, which camera-core 1.5.3 (the
// version served) no longer has. It records nothing (the builder's settings go unused): startRecording writes a small placeholder MP4
// (an ftyp box only) at the output Uri, and stopRecording reports it through onVideoSaved.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    private static final int ERROR_RECORDING_IN_PROGRESS = 3;
    private static final int ERROR_FILE_IO = 4;
    private static final byte[] PLACEHOLDER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '2'};

    private Uri recordingUri;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    /**
     * The config comes from a Preview builder named VideoCapture, while CameraX's VideoCapture
     * builds a VideoCaptureConfig of its own.
     */
    VideoCapture() {
        super(new Preview.Builder().setTargetName("VideoCapture").getUseCaseConfig());
    }

    /**
     * Nothing checks that the use case is bound to a camera, whereas CameraX reports
     * ERROR_INVALID_CAMERA through onError when it is not bound.
     */
    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        if (recordingCallback != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording!", null));
            return;
        }
        try {
            Uri uri = outputFileOptions.contentResolver.insert(outputFileOptions.saveCollection, outputFileOptions.contentValues);
            if (uri == null) {
                throw new IOException("Failed to insert " + outputFileOptions.saveCollection);
            }
            try (OutputStream out = outputFileOptions.contentResolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("Failed to open " + uri);
                }
                out.write(PLACEHOLDER);
            }
            recordingUri = uri;
            recordingExecutor = executor;
            recordingCallback = callback;
        } catch (IOException | RuntimeException e) {
            executor.execute(() -> callback.onError(ERROR_FILE_IO, "Failed to write the video file", e));
        }
    }

    public void stopRecording() {
        OnVideoSavedCallback callback = recordingCallback;
        if (callback == null) {
            return;
        }
        OutputFileResults results = new OutputFileResults(recordingUri);
        recordingCallback = null;
        recordingExecutor.execute(() -> callback.onVideoSaved(results));
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return new Preview.Builder();
    }

    public static final class Builder {
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setVideoFrameRate(int videoFrameRate) {
            return this;
        }

        public Builder setBitRate(int bitRate) {
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture();
        }
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
