/*
 * Sends the praise request for one news item through RetrofitClientConfig.request, returning its
 * ApiResult without changing dispatcher.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

suspend fun praiseNewFetch(newId: String): ApiResult<HttpResult<Boolean>> {
    return RetrofitClientConfig.request {
        ClazzRepository.clazzService.praiseNew(newId)
    }
}
