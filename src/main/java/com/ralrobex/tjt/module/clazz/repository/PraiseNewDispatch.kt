/*
 * Routes a praise ApiResult to the optional callback: Success with HttpResult data reaches
 * onSuccess; otherwise onError gets the Error's code and message, or -1 and null for any other
 * result.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

fun praiseNewDispatch(
    result: ApiResult<HttpResult<Boolean>>,
    callback: ResultCallback<Boolean>?
) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            if (data is HttpResult<*>) {
                callback?.onSuccess(data as HttpResult<Boolean>)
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
