/*
 * Turns a grade-list ApiResult into one callback call, either onSuccess with the HttpResult or
 * onError; with a null callback the result is dropped.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.common.data.Grade

internal fun handleGradesResult(
    result: ApiResult<HttpResult<List<Grade>>>,
    callback: ResultCallback<List<Grade>>?
) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            // Only the HttpResult type is checked; the List<Grade> element type is assumed by the
            // unchecked cast.
            if (data is HttpResult<*>) {
                @Suppress("UNCHECKED_CAST")
                callback?.onSuccess(data as HttpResult<List<Grade>>)
            } else {
                callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
            }
        }
        else -> {
            // Non-Error failures report code -1 with a null message.
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
