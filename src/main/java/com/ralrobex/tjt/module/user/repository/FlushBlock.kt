/*
 * Fetches fresh user info by running UserRepository.flushRequest inside
 * RetrofitClientConfig.request, and returns the ApiResult that deliverFlushResult consumes.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo

/**
 * 更新信息的逻辑方法
 */
suspend fun flushBlock(): ApiResult<HttpResult<UserInfo>> {
    return RetrofitClientConfig.request{
        UserRepository.flushRequest()
    }
}
