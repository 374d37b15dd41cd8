/*
 * Runs statTodayRequest for the given type inside RetrofitClientConfig.request, which yields an
 * ApiResult; no dispatcher switch happens here, so the caller chooses the thread.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.TodayStat

internal suspend fun statTodayFetch(type: String?): ApiResult<HttpResult<TodayStat>> {
    return RetrofitClientConfig.request {
        statTodayRequest(type)
    }
}
