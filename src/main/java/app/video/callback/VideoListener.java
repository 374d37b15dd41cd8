/*
 * Combines the video-info and progress callbacks into one type, adding no methods.
 */
package app.video.callback;

public interface VideoListener extends VideoInfoCallback, ProgressCallback {
}
