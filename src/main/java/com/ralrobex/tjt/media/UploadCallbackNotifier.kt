/*
 * Passes an upload result to the listener; with a null listener nothing happens.
 */
package com.ralrobex.tjt.media

import app.video.MediaInfo
import app.video.callback.VideoListener

suspend fun uploadCallbackNotifier(callback: VideoListener?, uploadResult: MediaInfo) {
    if (callback != null) {
        callback.onVideoInfo(uploadResult)
    }
}
