package com.ralrobex.tjt.media

import app.video.callback.ProgressCallback
import f.c.a.a.a.e.b
import f.c.a.a.a.h.h_2

internal class UploadProgressListener(private val callback: ProgressCallback?) : b<h_2> {
    /**
     * Gives a fraction, e.g. 512 of 2048 bytes = 0.25. A totalSize of 0 yields NaN or Infinity
     * from float division.
     */
    override fun a(request: h_2?, currentSize: Long, totalSize: Long) {
        val proFloat = currentSize.toFloat() / totalSize
        callback?.onProgress(proFloat)//进度回调
    }
}
