package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.homework.data.HomeworkAction

// A success only counts when its payload is an HttpResult; anything else is reported as an error.
internal fun deliverTeacherWorkResult(result: ApiResult<*>, callback: ResultCallback<HomeworkAction>?) {
    if (result is ApiResult.Success<*>) {
        if (result.data is HttpResult<*>) {
            // The cast is unchecked: HomeworkAction is erased at runtime, so a mismatched payload
            // is not caught here.
            callback?.onSuccess(result.data as HttpResult<HomeworkAction>)
        } else {
            callback?.onError(-1, "数据异常")
        }
    } else {
        val error = result as? ApiResult.Error
        // Results that are neither Success nor Error report code -1 with a null message.
        callback?.onError(error?.code ?: -1, error?.message)
    }
}
