package com.ralrobex.tjt.module.common.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.common.data.VersionInfo

/**
 * RetrofitClientConfig.request in requestVersion wraps this call's result into ApiResult.
 */
internal suspend fun CommonRepository.fetchVersionData(): HttpResult<VersionInfo> =
    CommonRepository.commonService.fetchVersionInfo()
