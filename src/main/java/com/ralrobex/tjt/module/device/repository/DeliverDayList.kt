/*
 * Turns a health-day ApiResult, the type dayListRequest returns, into one callback call, using the
 * same branching as clazzHealthInfo.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.device.data.HealthDay

fun deliverDayList(result: ApiResult<HttpResult<List<HealthDay>>>, callback: ResultCallback<List<HealthDay>>?) {
    when (result) {
        is ApiResult.Success -> {
            val data = result.data
            // The cast is unchecked beyond HttpResult itself; any other payload reports -1 with a
            // fixed message.
            if (data is HttpResult<*>) {
                @Suppress("UNCHECKED_CAST")
                callback?.onSuccess(data as HttpResult<List<HealthDay>>)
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
