package com.ralrobex.tjt.media

import android.app.Activity
import android.net.Uri
import app.video.callback.VideoListener
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import mediakit.util.VideoProbe

suspend fun compressAndUploadTask(srcPath: String, activity: Activity, mediaType: OssMediaType, callback: VideoListener?) {
    Logger.log("compress start", 1)

    // 路径处理
    val srcPathStr: String
    // Only content URIs need resolving; plain paths pass through unchanged.
    if (srcPath.startsWith("content://")) {
        // 路径解析
        val uri = Uri.parse(srcPath)
        srcPathStr = VideoProbe.resolvePath(activity, uri)
    } else {
        srcPathStr = srcPath
    }
    Logger.log("cu src:$srcPath", 1)
    Logger.log("cu processed:$srcPathStr", 1)

    val compressResult = withContext(Dispatchers.IO) { compressVideoTask(activity, srcPathStr) }

    withContext(Dispatchers.Main) { compressAndUploadCallback(compressResult, activity, mediaType, callback) }
}
