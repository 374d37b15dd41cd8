/*
 * Adapts Logan's SendLogRunnable to an upload API: sendLog hands the file straight to the
 * subclass's uploadFile, and finishUpload is a public wrapper around the inherited finish().
 */
package app.base;

import com.dianping.logan.SendLogRunnable;

import java.io.File;

/**
 * Sends one Logan log file: uploadFile gets the file and must call finishUpload when done.
 */
public abstract class FileUploadTask extends SendLogRunnable {

    public abstract void uploadFile(File file);

    @Override
    public void sendLog(File logFile) {
        uploadFile(logFile);
    }

    public void finishUpload() {
        finish();
    }
}
