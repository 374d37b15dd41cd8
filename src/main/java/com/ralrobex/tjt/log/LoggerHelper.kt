package com.ralrobex.tjt.log

import android.content.Context
import app.http.api.ApiResult
import app.video.callback.VideoTaskState
import com.ralrobex.tjt.media.FileUploadHelper
import com.ralrobex.tjt.module.common.data.enums.OssMediaType
import com.ralrobex.tjt.module.common.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object LoggerHelper {
    //上传并提交
    suspend fun uploadAndSubmit(context: Context, srcPath: String, callback: VideoTaskState?) {
        // Runs on the main dispatcher, so the callback's onUploadFinished is invoked on the main
        // thread.
        withContext(Dispatchers.Main) {
            uploadAndSubmitInner(context, srcPath, callback)
        }
    }

    private suspend fun uploadAndSubmitInner(
        context: Context,
        srcPath: String,
        callback: VideoTaskState?
    ) {
        // Every path calls onUploadFinished exactly once: false on upload failure, a failed submit
        // result or any thrown error.
        try {
            val mediaInfo = FileUploadHelper().uploadOss(
                context,
                OssMediaType.RESOURCE_LOG,
                srcPath,
                null, false
            )
            val result = CommonRepository.uploadLog(mediaInfo.path, mediaInfo.title)
            if (result is ApiResult.Success) {
                // A missing body or flag counts as false.
                val flg = result.data?.data ?: false
                callback?.onUploadFinished(flg)
            } else {
                callback?.onUploadFinished(false)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            callback?.onUploadFinished(false)
        }
    }


}
