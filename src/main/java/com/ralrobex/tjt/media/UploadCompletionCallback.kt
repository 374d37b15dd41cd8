package com.ralrobex.tjt.media

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import app.video.MediaInfo
import app.video.OssConfigHolder
import f.c.a.a.a.e.a
import f.c.a.a.a.h.d_2
import f.c.a.a.a.h.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Every callback path resumes the continuation once, so the suspended uploadOss always gets a
 * MediaInfo.
 */
internal class UploadCompletionCallback(
    private val helper: FileUploadHelper,
    private val filePathPrefix: String?,
    private val isDebug: Boolean,
    private val continuation: Continuation<MediaInfo>
) : a<h_2, d_2> {

    override fun b(request: h_2, result: d_2?) {
        if (result != null) {
            val key = request.c
            val bucket = request.b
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
            // A non-empty path prefix replaces the bucket/endpoint URL entirely.
            if (!filePathPrefix.isNullOrEmpty()) {
                resultUrl = "${filePathPrefix}/${key}"
            }
            if (isDebug)
                f.g.a.a.c("oss success:${resultUrl}", 1)

            continuation.resume(MediaInfo().also {
                it.compressed = true
                it.url = resultUrl
                // path holds the object key and title the bucket name.
                it.path = key
                it.title = bucket
            })
        } else {
            // A null result counts as a failure but carries no error text.
            if (isDebug)
                f.g.a.a.c("oss fail: result null", 1)

            continuation.resume(MediaInfo().also {
                it.compressed = false
            })
        }
    }

    override fun a(
        request: h_2,
        clientExcepion: ClientException?,
        serviceException: ServiceException?,
    ) {
        if (isDebug)
            f.g.a.a.c("oss onFailure:${serviceException?.message ?: clientExcepion?.message}", 1)

        // Clearing the cached config makes the next upload fetch it again.
        OssConfigHolder.ossBean = null
        continuation.resume(MediaInfo().also {
            it.compressed = false
            // The service error message is preferred; the client error message is used only when
            // it is absent.
            it.error = serviceException?.message ?: clientExcepion?.message
        })
    }

}
