/*
 * Finishes the compress-and-upload flow. When the compression result is usable and has a path, the
 * file is uploaded and moved into the cache under a location derived from the uploaded path. Its
 * cover image is then renamed into an image cache, and the listener receives the upload result.
 * Otherwise the listener receives the compression result, marked as not compressed. Both branches
 * end by logging, flushing the logger and releasing resources, so this must be the last step of a
 * run.
 */
package com.ralrobex.tjt.media

import android.app.Activity
import app.activity.StorageHelper
import app.video.MediaInfo
import app.video.VideoPathUtils
import app.video.callback.VideoListener
import cleanup.ResourceReleaser
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import hashing.HashUtils
import logging.Logger
import common.util.AppUtils
import java.io.File

suspend fun compressAndUploadCallback(compressResult: MediaInfo, activity: Activity, mediaType: OssMediaType, callback: VideoListener?) {
    val url = compressResult.url
    // compressed is also true when compressVideoTask skipped encoding but still produced a usable
    // path, so this branch uploads either the encoded output or a copy of the source.
    if (compressResult.compressed && url != null) {
        val fu = FileUploadHelper()
        val uploadResult = fu.uploadOss(activity, mediaType, url, callback, true)
        // The local file is moved to a cache location derived from the uploaded path, and that
        // location is recorded as cachePath.
        uploadResult.cachePath = VideoPathUtils.moveFileToCache(url, uploadResult.path)
        var thumbnail: String? = null
        val cover = compressResult.thumbnail
        if (!AppUtils.isEmpty(uploadResult.path) && !AppUtils.isEmpty(cover)) {
            try {
                val tempBuilder = StringBuilder()
                val tempDirPath = StorageHelper.getInstance().getCacheFile().path + "/image"
                try {
                    val tempDir = File(tempDirPath)
                    if (!tempDir.exists()) {
                        tempDir.mkdirs()
                    }
                } catch (ignore: Throwable) {
                    ignore.printStackTrace()
                }
                val coverDirPath = "$tempDirPath/caches"
                try {
                    val coverDir = File(coverDirPath)
                    if (!coverDir.exists()) {
                        coverDir.mkdirs()
                    }
                } catch (ignore: Throwable) {
                    ignore.printStackTrace()
                }
                tempBuilder.append(coverDirPath).append('/')
                // The cover is named after a hash of the uploaded path, giving
                // cache/image/caches/<hash>.jpeg, so the same uploaded path always maps to the
                // same cover file.
                val coverPath = tempBuilder.append(HashUtils.hash(uploadResult.path!!) + ".jpeg").toString()
                if (coverPath != null) {
                    File(cover!!).renameTo(File(coverPath))
                } else {
                    File(cover!!).delete()
                }
                thumbnail = coverPath
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
        }
        uploadResult.thumbnail = thumbnail
        // size and createTime carry the two output dimensions that compressVideoTask stored in
        // these fields, not a byte count or a timestamp.
        uploadResult.size = compressResult.size
        uploadResult.createTime = compressResult.createTime
        Logger.log("compress sourcePath moveToCache:" + uploadResult.cachePath, 1)
        Logger.log("compress cover moveToCache:" + uploadResult.thumbnail, 1)
        if (callback != null) {
            callback.onVideoInfo(uploadResult)
        }
    } else {
        Logger.log("compress un successful", 1)
        // Forcing the flag to false also covers the case where compressed was true but url was
        // null, so listeners can treat compressed as the success signal.
        compressResult.compressed = false
        if (callback != null) {
            callback.onVideoInfo(compressResult)
        }
    }
    Logger.log("compress end", 1)
    Logger.flush()
    ResourceReleaser.release()
}
