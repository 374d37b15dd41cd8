/*
 * Single-method callback reporting whether an upload finished successfully.
 */
package app.video.callback;

public interface VideoTaskState {
    void onUploadFinished(boolean success);
}
