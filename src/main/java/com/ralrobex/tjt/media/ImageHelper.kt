/*
 * Uploads a local media file through a new FileUploadHelper on the main dispatcher and reports the
 * returned MediaInfo to the optional listener.
 */
package com.ralrobex.tjt.media

import android.app.Activity
import app.video.MediaInfo
import app.video.callback.VideoListener
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageHelper {
    suspend fun compressAndUpload(
        activity: Activity,
        mediaType: OssMediaType,
        srcPath: String,
        callback: VideoListener?
    ) {
        withContext(Dispatchers.Default) {
            // The outer Default context runs nothing itself, so both the upload call and the
            // callback run on Dispatchers.Main.
            withContext(Dispatchers.Main) {
                val helper = FileUploadHelper()
                val mediaInfo: MediaInfo = helper.uploadOss(activity, mediaType, srcPath, callback, true)
                // A null callback skips only this report; the upload still runs.
                callback?.onVideoInfo(mediaInfo)
            }
        }
    }
}
