package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.VersionInfo

/** 请求版本号 */
internal suspend fun requestVersion(): ApiResult<HttpResult<VersionInfo>> =
    RetrofitClientConfig.request { CommonRepository.fetchVersionData() }
