package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.Trial

/**
 * Takes no parameters; the request runs inside request, which yields the ApiResult.
 */
internal suspend fun trialsInfoWithHttpContext(): ApiResult<HttpResult<Trial>> =
    RetrofitClientConfig.request { getTrialInfoRequest() }
