/*
 * Uploads a video without compressing it. The file is copied into the video cache and uploaded on
 * the IO dispatcher. On success it is moved to the cache location derived from the uploaded path,
 * and the result reaches the listener on the Main dispatcher. A copy that throws ends the run
 * early with a failure result instead.
 */
package com.ralrobex.tjt.media

import android.app.Activity
import app.activity.StorageHelper
import app.video.VideoPathUtils
import app.video.callback.VideoListener
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import common.util.AppUtils
import mediakit.util.FileCopier
import java.io.File

suspend fun uploadTask(filePath: String, callback: VideoListener?, activity: Activity, mediaType: OssMediaType) {
    Logger.log("upload start", 1)

    // copy
    val tempDirPath = StorageHelper.getInstance().getCacheFile().path + "/video"
    try {
        val tempDir = File(tempDirPath)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
    } catch (ignore: Throwable) {
        ignore.printStackTrace()
    }
    val desFile = File(tempDirPath, "${System.currentTimeMillis()}.mp4")
    Logger.log("upload dest:" + desFile.absolutePath, 1)
    var srcFile = filePath
    try {
        // A copy that returns false keeps the original path, so the source file itself is
        // uploaded.
        if (FileCopier.copyFile(File(filePath), desFile)) {
            srcFile = desFile.absolutePath
        }
    } catch (e: Exception) {
        Logger.log("upload stream Exception:" + AppUtils.stackTraceOf(e), 1)
        withContext(Dispatchers.Main) { uploadFailCallback(callback) }
        return
    }

    val fu = FileUploadHelper()
    val uploadResult = withContext(Dispatchers.IO) { uploadResultTask(fu, activity, mediaType, srcFile) }
    Logger.log(
        if (uploadResult.compressed) {
            // The move runs inside the log argument, so it happens only when compressed is true,
            // which the else branch here treats as a successful upload.
            uploadResult.cachePath = VideoPathUtils.moveFileToCache(srcFile, uploadResult.path)
            "upload sourcePath moveToCache:${uploadResult.cachePath}"
        } else {
            "upload fail"
        },
        1
    )
    Logger.log("upload end", 1)
    Logger.flush()

    withContext(Dispatchers.Main) { uploadCallbackNotifier(callback, uploadResult) }
}
