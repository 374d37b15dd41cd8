/*
 * Likes an article by running the request on the IO dispatcher, then reports the outcome to an
 * optional callback on the Main dispatcher.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点赞文章，带有结果回调
 *
 * @param newId 文章ID
 */
suspend fun praiseNewWithCallback(
    callback: ResultCallback<Boolean>?,
    newId: String
) {
    try {
        withContext(Dispatchers.IO) {
            RetrofitClientConfig.request{
                praiseNewRequest(newId)
            }
        }.let {
            withContext(Dispatchers.Main) {
                when (it) {
                    is ApiResult.Success -> {
                        // A success whose payload is not an HttpResult is reported as error code
                        // -1 with a fixed message instead of reaching onSuccess.
                        if (it.data !is HttpResult<*>) {
                            callback?.onError(-1, "数据异常")
                        }else callback?.onSuccess(it.data as HttpResult<Boolean>)
                    }

                    is ApiResult.Error -> callback?.onError(it.code, it.message)
                }
            }
        }
    } catch (error: Throwable) {
        // Exceptions from the request, and ones thrown by the callback itself inside the try, are
        // reported here as code -1 with the exception's message.
        withContext(Dispatchers.Main) { callback?.onError(-1, error.message) }
    }
}
