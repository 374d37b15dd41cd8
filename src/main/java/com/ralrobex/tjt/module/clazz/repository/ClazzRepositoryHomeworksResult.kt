/*
 * Turns a paged homework ApiResult into one callback call, following the same steps as the grades
 * handler with a Page<Homework> payload.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.homework.data.Homework

internal fun handleHomeworksResult(
    result: ApiResult<HttpResult<Page<Homework>>>,
    callback: ResultCallback<Page<Homework>>?
) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            // A Success whose data is not an HttpResult is reported through onError with -1 and a
            // fixed message.
            if (data is HttpResult<*>) {
                @Suppress("UNCHECKED_CAST")
                callback?.onSuccess(data as HttpResult<Page<Homework>>)
            } else {
                callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
            }
        }
        else -> {
            val error = result as? ApiResult.Error
            // Missing Error details fall back to code -1 and a null message.
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
