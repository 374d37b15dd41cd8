/*
 * Reports failure to the listener as an empty MediaInfo with compressed false, and does nothing
 * when there is no listener.
 */
package com.ralrobex.tjt.media

import app.video.MediaInfo
import app.video.callback.VideoListener

suspend fun uploadFailCallback(callback: VideoListener?) {
    if (callback != null) {
        val result = MediaInfo()
        result.compressed = false
        callback.onVideoInfo(result)
    }
}
