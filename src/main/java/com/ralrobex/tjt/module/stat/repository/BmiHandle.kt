/*
 * Turns a finished BMI request into exactly one callback call, either the success payload or an
 * error code and message.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.stat.data.BmiResult

@Suppress("unchecked_cast", "FunctionName")
internal fun handleBmiResult(
    result: ApiResult<*>,
    callback: ResultCallback<BmiResult>?
) {
    when (result) {
        is ApiResult.Success<*> -> {
            // Generic types are erased at runtime, so this checks only the outer HttpResult type
            // and not the BmiResult inside it.
            val response = result.data as? HttpResult<BmiResult>
            if (response != null) {
                callback?.onSuccess(response)
            } else {
                callback?.onError(-1, "数据异常")
            }
        }
        else -> {
            val error = result as? ApiResult.Error
            // A non-Success result that is not ApiResult.Error gets code -1 and a null message.
            callback?.onError(error?.code ?: -1, error?.message)
        }
    }
}
