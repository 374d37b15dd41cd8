package com.ralrobex.tjt.module.common.repository

import app.http.api.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上报视频观看状态.
 *
 * 请求在 IO 线程执行, 结果和异常都回到主线程交给 callback.
 */
internal suspend fun videoLookBlock(
    callback: ResultCallback<Boolean>?,
    sourceType: String?,
    dataId: String?,
    videoId: String?,
    duration: Long?,
) {
    // Exceptions thrown by the callback itself are also caught here, so onError can run after
    // onSuccess.
    runCatching {
        val result = withContext(Dispatchers.IO) {
            requestVideoLook(sourceType, dataId, videoId, duration)
        }
        // Both outcomes reach the callback on the main thread, not on the IO thread.
        withContext(Dispatchers.Main) {
            dispatchVideoLookResult(result, callback)
        }
    }.onFailure { e ->
        // 请求或回调过程中抛出的异常同样回到主线程
        withContext(Dispatchers.Main) {
            dispatchVideoLookError(callback, e)
        }
    }
}
