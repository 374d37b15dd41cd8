/*
 * Turns a today-stat ApiResult, of the type statTodayFetch returns, into a callback call on the
 * caller's own thread.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.stat.data.TodayStat

internal fun statTodayHandle(
    result: ApiResult<HttpResult<TodayStat>>,
    callback: ResultCallback<TodayStat>?
) {
    if (result is ApiResult.Success) {
        val data = result.data
        if (data is HttpResult<*>) {
            callback?.onSuccess(data)
        } else {
            callback?.onError(-1, "数据异常")
        }
    } else {
        // A non-Success result that is not an Error gives code -1 and a null message.
        val error = result as? ApiResult.Error
        callback?.onError(error?.code ?: -1, error?.message)
    }
}
