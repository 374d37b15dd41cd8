/*
 * When a picked image comes back compressed, shows it in the settings screen's userIcon. It then
 * passes its url as the first argument of editUserInfo, with null for the other three. Results
 * that are not compressed and progress updates are ignored.
 */
package app.activity.callback;

import androidx.annotation.NonNull;

import app.video.MediaInfo;
import app.video.callback.VideoListener;

import com.example.tjtthepeople.custrom.activity.SetingActivity;
import com.ralrobex.tjt.image.ImageLoaderHelper;

public class SetingUploadListener implements VideoListener {
    public final SetingActivity activity;

    public SetingUploadListener(SetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoInfo(@NonNull MediaInfo info) {
        if (info.compressed) {
            String url = info.url;
            ImageLoaderHelper.loadIcon(activity.userIcon, url);
            SetingActivity.editUserInfo(activity, url, null, null, null);
        }
    }

    @Override
    public void onProgress(float progress) {

    }
}
