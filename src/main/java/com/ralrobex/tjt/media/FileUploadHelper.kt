/*
 * Uploads a local file or content URI to OSS storage from a suspend call and reports the outcome
 * as a MediaInfo. uploadOss builds an object key from the media type, environment, date, user id
 * and timestamp. On the main dispatcher it makes sure the shared OssConfigHolder has a config that
 * has not expired, and builds the OSS client from that config on first use. It then picks the
 * bucket and path prefix by media type and sends the put request asynchronously.
 * UploadCompletionCallback later resumes the suspended caller and reads the endpoint field to
 * build the result URL.
 */
package com.ralrobex.tjt.media

import android.content.Context
import android.net.Uri
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.ralrobex.tjt.coroutine.commonScope
import com.ralrobex.tjt.module.common.data.OssBean
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import com.ralrobex.tjt.module.common.repository.CommonRepository
import app.http.api.ApiResult
import app.privacy.StatusFlags
import app.storage.AccountSession
import app.util.OssUploadParams
import app.video.MediaInfo
import app.video.OssConfigHolder
import app.video.callback.ProgressCallback
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileUploadHelper {

    private var ossClient: OSS? = null
    /**
     * Set by initOss from the config; UploadCompletionCallback reads it to build the public URL.
     */
    var endpoint: String = ""
    private var credentialProvider: OSSCredentialProvider? = null
    private var clientConfig: ClientConfiguration? = null


    fun initOss(activity: Context, bean: OssBean) {
        //Init the oss endpoint
        endpoint = bean.ossEndpoint
        // Credentials come from the fetched bean through OssUploadParams, so an expired bean means
        // stale credentials.
        credentialProvider = OssUploadParams(bean)
        clientConfig = ClientConfiguration()
        // client settings
        clientConfig!!.connectionTimeout = 15 * 1000
        clientConfig!!.socketTimeout = 15 * 1000
        clientConfig!!.maxConcurrentRequest = 5
        clientConfig!!.maxErrorRetry = 2
        // The client is bound to the endpoint and credential provider of the bean passed in at
        // this moment.
        ossClient = OSSClient(activity, bean.ossEndpoint, credentialProvider)
        OSSLog.enableLog()
    }

    // Loads the OSS configuration; resumes with null when the request fails
    private suspend fun initOss(): OssBean? =
        suspendCoroutine { suspendData ->
            commonScope.launch {
                // A success whose body is missing also yields null through the null-safe chain.
                when (val ossResult = CommonRepository.ossConfig()) {
                    is ApiResult.Success -> suspendData.resume(ossResult.data?.data)
                    else -> suspendData.resume(null)
                }
            }
        }

    /**
     * Suspends until the upload finishes and reports problems inside the MediaInfo instead of
     * throwing: compressed is true with url, path and title on success, and false with error
     * otherwise.
     */
    suspend fun uploadOss(
        context: Context,
        mediaType: OssMediaType,
        localFile: String,
        callback: ProgressCallback?,
        collectionLog: Boolean
    ): MediaInfo =
        suspendCoroutine { suspendData ->

            var sourceFilePath = localFile
            // Content URIs are resolved to a file path, because the suffix logic and
            // PutObjectRequest below need a filesystem path.
            if (localFile.startsWith("content://")) {
                val uri = Uri.parse(localFile)
                sourceFilePath = PictureFileUtils.getPath(context, uri)
            }

            // Logs both the raw input and the resolved path so that failed URI resolution can be
            // traced.
            if (collectionLog) {
                com.dianping.logan.Logan.w("uploadOss source:$localFile", 1)
                com.dianping.logan.Logan.w("uploadOss processed:$sourceFilePath", 1)
            }

            val formatDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            //当前APP环境
            val environment =
                if (StatusFlags.STATUS_OK == 3) "prod" else "testing"
            val timeStr = formatDate.format(Date())
            //用户ID
            val userid = AccountSession.getBindUser()?.id ?: ""
            //时间戳
            val timeStamp = System.currentTimeMillis().toString()
            // Key layout is type/environment/yyyyMMdd/userid_millis. The environment is prod only
            // when STATUS_OK equals 3, and the user id is empty when no user is bound.
            var objectKey =
                "${mediaType.key}/${environment}/${timeStr}/${userid}_${timeStamp}."

            var fileSuffix = ""
            // An empty path leaves the suffix empty.
            if (sourceFilePath.isEmpty()) {
                fileSuffix = sourceFilePath
            } else {
                // The suffix counts only when the last dot comes after the last separator:
                // /a/b.jpg gives jpg, while /a.dir/file gives nothing.
                val lastIndexOfPoint = sourceFilePath.lastIndexOf(".")
                val lastIndexOf = sourceFilePath.lastIndexOf(File.separator)
                if (lastIndexOfPoint != -1) {
                    if (lastIndexOf < lastIndexOfPoint) {
                        fileSuffix = sourceFilePath.substring(lastIndexOfPoint + 1)
                    }
                }
            }

            // With no suffix the key keeps its trailing dot, as in .../12_1700.
            objectKey += fileSuffix
            if (collectionLog) {
                com.dianping.logan.Logan.w("objectKey:$objectKey", 1)
            }

            // The upload runs on the main dispatcher inside runCatching, so any exception,
            // including a failed config fetch, resumes the caller through onFailure.
            commonScope.launch {
                withContext(Dispatchers.Main) {
                    kotlin.runCatching {
                        // The config is fetched again when it is missing or expired;
                        // OssConfigHolder shares it across helper instances.
                        if (OssConfigHolder.ossBean == null || OssConfigHolder.ossBean!!.isExpired()) {
                            OssConfigHolder.ossBean = initOss()
                        }

                        // The client is built only once per helper. If the fetch returned null,
                        // the !! throws here and the failure is reported below.
                        if (ossClient == null) {
                            initOss(
                                context,
                                OssConfigHolder.ossBean!!
                            )
                        }

                        var bucketName: String? = null
                        var pathPre: String? = null

                        OssConfigHolder.ossBean?.also {
                            // The media type's type string selects the open or resource bucket.
                            // Any other value leaves bucketName and pathPre null.
                            val bucket = hashMapOf(
                                "open" to it.open,
                                "resource" to it.resource
                            ).get(mediaType.type)
                            bucketName = bucket?.ossBucket
                            pathPre = bucket?.ossFilePathPre
                        }

                        // CRC64 checking is turned on. A progress listener is attached only when
                        // the caller passed a callback.
                        val putRequest = PutObjectRequest(bucketName, objectKey, sourceFilePath).also {
                            it.setCRC64(OSSRequest.CRC64Config.YES)
                            callback?.also { cb ->
                                it.progressCallback = UploadProgressListener(cb)
                            }
                        }
                        // The call returns at once. The continuation is resumed later by
                        // UploadCompletionCallback.
                        ossClient?.asyncPutObject(
                            putRequest,
                            UploadCompletionCallback(
                                this@FileUploadHelper,
                                pathPre,
                                collectionLog,
                                suspendData
                            )
                        )
                    }
                        .onFailure { throwable ->
                            if (collectionLog) {
                                val throwableStr =
                                    throwable.stackTraceToString()
                                com.dianping.logan.Logan.w("oss Throwable:$throwableStr", 1)
                            }

                            // A failure before sending produces an uncompressed MediaInfo that
                            // carries the exception message.
                            val imageFile = MediaInfo().also {
                                it.compressed = false
                                it.error = throwable.message
                            }
                            suspendData.resume(imageFile)
                        }
                }
            }
        }


}
