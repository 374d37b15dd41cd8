/*
 * Maps the ApiResult of a trial info fetch onto the callback: a Success carrying data goes to
 * onSuccess, and every other outcome goes to onError.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.stat.data.Trial

internal suspend fun trialsInfoCallback(
    apiResult: ApiResult<HttpResult<Trial>>,
    callback: ResultCallback<Trial>?
) {
    if (apiResult is ApiResult.Success<*>) {
        // Only the HttpResult type survives erasure here; missing data is reported as -1 with a
        // fixed message.
        val result = apiResult.data as? HttpResult<Trial>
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
