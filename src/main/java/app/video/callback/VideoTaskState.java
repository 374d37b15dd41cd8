package app.video.callback;

/**
 * Declares no methods; the anonymous one in LogUploader adds onUploadFinished itself.
 */
public interface VideoTaskState {
}
