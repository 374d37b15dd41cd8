package media.picker;

import app.video.MediaInfo;
import app.video.callback.VideoListener;
import support.widget.loading.LoadingHelper;

/**
 * Forwards only the final result, after hiding the loading dialog. A null listener is allowed.
 */
public final class ForwardingUploadCallback implements VideoListener {

    public final VideoListener callback;

    public ForwardingUploadCallback(VideoListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(float progress) {
        // progress is not forwarded
    }

    @Override
    public void onVideoInfo(MediaInfo data) {
        // Runs even when no listener is set.
        LoadingHelper.hideLoading();
        if (callback != null) {
            callback.onVideoInfo(data);
        }
    }
}
