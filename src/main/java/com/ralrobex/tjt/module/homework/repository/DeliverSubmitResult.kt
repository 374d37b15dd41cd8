package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

// A success only counts when its payload is an HttpResult; anything else is reported as an error.
internal fun deliverSubmitResult(result: ApiResult<*>, callback: ResultCallback<Boolean>?) {
    if (result is ApiResult.Success<*>) {
        if (result.data is HttpResult<*>) {
            // The cast is unchecked: the Boolean type argument is erased at runtime.
            callback?.onSuccess(result.data as HttpResult<Boolean>)
        } else {
            callback?.onError(-1, "数据异常")
        }
    } else {
        val error = result as? ApiResult.Error
        // Failures that are not ApiResult.Error report code -1 with a null message.
        callback?.onError(error?.code ?: -1, error?.message)
    }
}
