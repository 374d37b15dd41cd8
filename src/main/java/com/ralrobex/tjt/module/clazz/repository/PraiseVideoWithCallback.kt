/*
 * Likes a video using the same flow as the article version: the request runs on IO and the result
 * goes to an optional callback on Main.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点赞视频，带有结果回调
 */
suspend fun praiseVideoWithCallback(
    callback: ResultCallback<Boolean>?,
    dataId: String,
) {
    try {

        withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { ClazzRepository.clazzService.praiseVideo(dataId) }
        }.let {
            // The callback runs on the Main dispatcher, so onSuccess and onError may touch UI
            // directly.
            withContext(Dispatchers.Main) {
                when (it) {
                    is ApiResult.Success -> {
                        if (it.data !is HttpResult<*>) {
                            callback?.onError(-1, "数据异常")
                        }else callback?.onSuccess(it.data as HttpResult<Boolean>)
                    }

                    is ApiResult.Error -> callback?.onError(it.code, it.message)
                }
            }
        }
    } catch (error: Throwable) {
        // With a null callback, every outcome, including this failure, is silently dropped.
        withContext(Dispatchers.Main) { callback?.onError(-1, error.message) }
    }
}
