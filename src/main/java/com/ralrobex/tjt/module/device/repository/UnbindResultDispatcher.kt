/*
 * Routes an already obtained unbind ApiResult to an optional callback: a Success holding an
 * HttpResult goes to onSuccess, anything else to onError.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

internal class UnbindResultDispatcher(
    private val result: ApiResult<HttpResult<Boolean>>,
    private val callback: ResultCallback<Boolean>?
) {
    fun dispatch() {
        when (result) {
            is ApiResult.Success -> {
                val httpResult = result.data
                if (httpResult is HttpResult<*>) {
                    @Suppress("UNCHECKED_CAST")
                    callback?.onSuccess(httpResult as HttpResult<Boolean>)
                } else {
                    callback?.onError(-1, "数据异常")
                }
            }

            else -> {
                // A result that is neither Success nor Error gives a null error here, so onError
                // receives -1 and a null message.
                val error = result as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }
        }
    }
}
