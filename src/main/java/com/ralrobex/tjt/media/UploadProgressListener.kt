/*
 * Forwards OSS upload progress to the caller as a fraction.
 */
package com.ralrobex.tjt.media

import app.video.callback.ProgressCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest

internal class UploadProgressListener(private val callback: ProgressCallback?) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // For example, 512 of 2048 bytes gives 0.25.
        val proFloat = currentSize.toFloat() / totalSize
        callback?.onProgress(proFloat)//进度回调
    }
}
