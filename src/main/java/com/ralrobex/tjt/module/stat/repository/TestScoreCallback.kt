/*
 * Turns the ApiResult of a score post into callback calls: a Success carrying data goes to
 * onSuccess, and anything else goes to onError.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

internal suspend fun testScoreCallback(
    apiResult: ApiResult<HttpResult<Boolean>>,
    callback: ResultCallback<Boolean>?
) {
    if (apiResult is ApiResult.Success<*>) {
        // Generics are erased, so this cast checks only for HttpResult; null data ends in onError
        // with a fixed message.
        val result = apiResult.data as? HttpResult<Boolean>
        if (result == null) {
            callback?.onError(-1, "数据异常")
        } else {
            callback?.onSuccess(result)
        }
    } else {
        // Any other result is reported as an error; -1 when no code is known
        val error = apiResult as? ApiResult.Error
        callback?.onError(error?.code ?: -1, error?.message)
    }
}
