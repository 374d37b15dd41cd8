/*
 * Single-method callback delivering a MediaInfo that describes a video.
 */
package app.video.callback;

import app.video.MediaInfo;

public interface VideoInfoCallback {
    void onVideoInfo(MediaInfo info);
}
