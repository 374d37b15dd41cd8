/*
 * Routes a Boolean video-look result to the callback; null success data reports error -1 with a
 * fixed message.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult

internal fun dispatchVideoLookResult(
    result: ApiResult<HttpResult<Boolean>>,
    callback: ResultCallback<Boolean>?
) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            if (data != null) callback?.onSuccess(data)
            else callback?.onError(-1, "数据异常")
        }

        else -> {
            // Results that are neither Success nor ApiResult.Error report code -1.
            val error = result as? ApiResult.Error
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
