/*
 * Delivers a student-ranks ApiResult to the callback: a success passes the HttpResult to
 * onSuccess, and any other result calls onError, using -1 when no Error code exists.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.stat.data.RanksStudent

internal fun handleRanksStudentResult(
    result: ApiResult<HttpResult<Page<RanksStudent>>>,
    callback: ResultCallback<Page<RanksStudent>>?
) {
    when (result) {
        is ApiResult.Success<*> -> {
            // Because of type erasure, the cast only checks for HttpResult, and null or other data
            // falls through to the fixed error below.
            val payload = result.data as? HttpResult<Page<RanksStudent>>
            if (payload != null) {
                callback?.onSuccess(payload)
            } else {
                callback?.onError(-1, "数据异常")
            }
        }

        else -> {
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
