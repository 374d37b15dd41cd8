/*
 * Turns an ApiResult into a single callback call. The payload is forwarded as onSuccess, and every
 * other outcome becomes onError; nothing happens when the callback is null.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.homework.data.Homework

internal fun handleHomeworkResult(
        result: ApiResult<HttpResult<List<Homework>>>,
        callback: ResultCallback<List<Homework>>?
) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            // The runtime check rejects a null payload, which is reported as onError with -1 and a
            // fixed message instead of a success.
            if (data is HttpResult<*>) {
                @Suppress("UNCHECKED_CAST")
                callback?.onSuccess(data as HttpResult<List<Homework>>)
            } else callback?.onError(-1, "数据异常")
        }
        else -> {
            // An Error result supplies its own code and message. Any other non-Success result
            // falls back to -1 and a null message.
            val error = if (result is ApiResult.Error) result else null
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
