/*
 * Converts the OSS completion callback into a resumption of the suspended uploadOss caller. The
 * result is a MediaInfo carrying the file's public URL, or an error. On a service or client
 * failure it also clears the shared config, so the next upload fetches fresh credentials.
 */
package com.ralrobex.tjt.media

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import app.video.MediaInfo
import app.video.OssConfigHolder
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UploadCompletionCallback(
    private val helper: FileUploadHelper,
    private val filePathPrefix: String?,
    private val isDebug: Boolean,
    private val continuation: Continuation<MediaInfo>
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * A null result still resumes the caller with compressed false and no error message.
     */
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
        if (result != null) {
            val key = request.objectKey
            val bucket = request.bucketName
            val pathBuilder = StringBuilder()
            if (helper.endpoint.endsWith("/")) {
                pathBuilder.append("https://").append(bucket).append('.')
                    .append(helper.endpoint)
            } else {
                pathBuilder.append("https://").append(bucket).append('.')
                    .append(helper.endpoint).append('/')
            }
            pathBuilder.append(key)
            var resultUrl = pathBuilder.toString()
            // A non-empty path prefix replaces the whole bucket URL: prefix p gives p/k.
            if (!filePathPrefix.isNullOrEmpty()) {
                resultUrl = "${filePathPrefix}/${key}"
            }
            if (isDebug)
                com.dianping.logan.Logan.w("oss success:${resultUrl}", 1)

            continuation.resume(MediaInfo().also {
                it.compressed = true
                it.url = resultUrl
                // The object key and bucket name are returned as well, so callers can refer to the
                // stored object.
                it.path = key
                it.title = bucket
            })
        } else {
            if (isDebug)
                com.dianping.logan.Logan.w("oss fail: result null", 1)

            continuation.resume(MediaInfo().also {
                it.compressed = false
            })
        }
    }

    override fun onFailure(
        request: PutObjectRequest,
        clientExcepion: ClientException?,
        serviceException: ServiceException?,
    ) {
        if (isDebug)
            com.dianping.logan.Logan.w("oss onFailure:${serviceException?.message ?: clientExcepion?.message}", 1)

        // Dropping the cached config forces uploadOss to fetch it again on the next call.
        OssConfigHolder.ossBean = null
        continuation.resume(MediaInfo().also {
            it.compressed = false
            // The service exception message is preferred; the client exception message is used
            // only when the service message is null.
            it.error = serviceException?.message ?: clientExcepion?.message
        })
    }

}
