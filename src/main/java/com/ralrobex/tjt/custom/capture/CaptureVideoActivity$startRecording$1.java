/*
 * Handles the CameraX callback fired when a recording is saved. The saved content Uri is turned
 * into a file path through the media store "_data" column. The file is then moved into a "video"
 * folder under the app cache, with a timestamp-based ".mp4" name. The new path is written to the
 * activity's outputPath, and uploadVideo reads it later. If the rename fails, the bytes are copied
 * to the target and the original is deleted.
 */
package com.ralrobex.tjt.custom.capture;

import android.database.Cursor;

import androidx.camera.core.VideoCapture;

import app.activity.StorageHelper;
import common.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CaptureVideoActivity$startRecording$1 implements VideoCapture.OnVideoSavedCallback {
    public final CaptureVideoActivity activity;

    public CaptureVideoActivity$startRecording$1(CaptureVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {
        String[] projection = {"_data"};
        // The saved Uri is queried for its "_data" column to get a real file path;
        // getColumnIndexOrThrow throws if the provider does not expose that column.
        Cursor cursor = activity.managedQuery(outputFileResults.getSavedUri(), projection, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        String savedPath = cursor.getString(columnIndex);
        File savedFile = new File(savedPath);
        // The cache directory comes from StorageHelper; recordings are collected in its "video"
        // subfolder.
        String videoDir = StorageHelper.getInstance().getCacheFile().getPath() + "/video";
        try {
            File dir = new File(videoDir);
            // Failure to create the folder is only printed, so the move or copy below still runs.
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The name uses the current time in milliseconds, so a recording saved at 12345 ms becomes
        // ".../video/12345.mp4"; this value is what the activity uploads.
        activity.outputPath = videoDir + '/' + System.currentTimeMillis() + ".mp4";
        String tag = activity.className;
        String savedMessage = "视频保存成功:" + savedFile.getAbsolutePath();
        String outputMessage = "视频保存成功:" + activity.outputPath;
        File targetFile = new File(activity.outputPath);
        // renameTo returns false when the move cannot be done in place, for example across file
        // systems, so the copy path takes over.
        if (!savedFile.renameTo(targetFile)) {
            // Rename failed: copy the recording to the target path and delete the original
            String sourcePath = savedFile.getAbsolutePath();
            String targetPath = targetFile.getAbsolutePath();
            InputStream input;
            try {
                input = new FileInputStream(sourcePath);
            } catch (FileNotFoundException e) {
                // A missing source file is rethrown unchecked, so the callback itself fails.
                throw new RuntimeException("FileNotFoundException occurred. ", e);
            }
            OutputStream output = null;
            File destFile = targetPath != null ? new File(targetPath) : null;
            try {
                // The parent folders are created first; false opens the target to overwrite, not
                // append.
                AppUtils.makeParentDirs(destFile.getAbsolutePath());
                output = new FileOutputStream(destFile, false);
                // The file is copied in 1 KB chunks until read returns -1 at end of file.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } catch (FileNotFoundException e) {
                throw new RuntimeException("FileNotFoundException occurred. ", e);
            } catch (IOException e) {
                throw new RuntimeException("IOException occurred. ", e);
            } finally {
                if (output != null) {
                    try {
                        output.close();
                        input.close();
                    } catch (IOException e) {
                        throw new RuntimeException("IOException occurred. ", e);
                    }
                }
            }
            // The original is deleted only after the copy finishes without an exception, so a
            // failed copy leaves the source recording in place.
            AppUtils.deleteFile(savedFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(int videoCaptureError, String message, Throwable cause) {
        String tag = activity.className;
        String errorMessage = "当出现异常 cause:" + cause;
    }
}
