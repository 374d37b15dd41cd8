/*
 * Receives a processed picture for the feedback form and hides loading. When the media is marked
 * compressed, it appends the url to photoPaths and refreshes the adapter. Uncompressed results and
 * progress updates change nothing else.
 */
package app.activity.callback;

import androidx.annotation.NonNull;

import support.widget.loading.LoadingHelper;
import app.video.MediaInfo;
import app.video.callback.VideoListener;

import com.example.tjtthepeople.custrom.activity.FeedBackActivity;

public class FeedBackImageListener implements VideoListener {
    public final FeedBackActivity activity;

    public FeedBackImageListener(FeedBackActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onVideoInfo(@NonNull MediaInfo info) {
        LoadingHelper.hideLoading();
        if (info.compressed) {
            activity.photoPaths.add(info.url);
            // over the limit: drop the null entry from the list
            if (activity.photoPaths.size() > activity.maxPhotos) {
                activity.photoPaths.remove(null);
            }
            // The whole list is handed to the adapter after each addition.
            activity.adapter.setData(activity.photoPaths);
        }
    }

    @Override
    public void onProgress(float progress) {

    }
}
