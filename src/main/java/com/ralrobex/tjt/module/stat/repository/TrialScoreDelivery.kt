/*
 * Routes an ApiResult to an optional callback: a Success holding an HttpResult reaches onSuccess,
 * and every other outcome reaches onError.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

fun deliverTrialsScore(apiResult: ApiResult<*>, callback: ResultCallback<Int>?) = if (apiResult is ApiResult.Success) {
    val data = apiResult.data
    if (data is HttpResult<*>) {
        // Only the HttpResult type is checked here; its payload is assumed to be Int.
        @Suppress("UNCHECKED_CAST")
        callback?.onSuccess(data as HttpResult<Int>)
    } else {
        callback?.onError(-1, "数据异常")
    }
} else if (apiResult is ApiResult.Error) {
    callback?.onError(apiResult.code, apiResult.message)
} else {
    // Any ApiResult that is neither Success nor Error gets code -1 and no message.
    callback?.onError(-1, null)
}
