/*
 * Deletes an item by id and reports the outcome to an optional callback. The request runs on
 * Dispatchers.IO through RetrofitClientConfig.request, and the ApiResult is then unpacked on
 * Dispatchers.Main.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 删除（协程），请求在 IO 线程执行，结果在主线程回调 */
internal suspend fun deleteNewCallback(
    newId: String,
    callback: ResultCallback<Boolean>?
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { deleteNewRequest(newId) }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // The check only confirms an HttpResult of some type; the Boolean element type
                    // is assumed by the unchecked cast.
                    if (data is HttpResult<*>) {
                        @Suppress("UNCHECKED_CAST")
                        callback?.onSuccess(data as HttpResult<Boolean>)
                    } else {
                        callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
                    }
                }
                else -> {
                    // A non-Success result that is not ApiResult.Error reports code -1 and a null
                    // message.
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    } catch (e: Throwable) {
        // A throw from the request or from either callback method is routed to onError with code
        // -1.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, e.message)
        }
    }
}
