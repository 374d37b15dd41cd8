/*
 * Logs an RxFFmpeg compression run for one input file. When the run is cancelled or fails, it
 * deletes the file at inputPath; on finish it only logs.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;

public final class CompressSubscriber extends RxFFmpegSubscriber {
    public final String inputPath;

    public CompressSubscriber(String inputPath) {
        this.inputPath = inputPath;
    }

    @Override
    public void onFinish() {
        Intrinsics.stringPlus("onFinish:", this.inputPath);
        Logger.log(Intrinsics.stringPlus("compress onFinish:", this.inputPath), 1);
    }

    @Override
    public void onProgress(int progress, long progressTime) {
        Logger.log("compress onProgress:" + progress + "  progressTime:" + progressTime, 1);
    }

    @Override
    public void onCancel() {
        Logger.log("compress onCancel", 1);

        // Deletion errors are caught and printed so a failed cleanup does not escape the callback.
        try {
            (new File(this.inputPath)).delete();
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }

    @Override
    public void onError(String message) {
        // A null message becomes empty, so the log line reads "compress onError:" with nothing
        // after it.
        if (message == null) message = "";
        Logger.log("compress onError:" + message, 1);

        try {
            (new File(this.inputPath)).delete();
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }
}
