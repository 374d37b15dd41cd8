package com.ralrobex.tjt.module.stat.repository

/**
 * This calls the service directly, without the RetrofitClientConfig.request wrapper.
 */
@Suppress("FunctionName")
internal suspend fun fetchActiveStatus() =
    StatRepository.statService.value.getActiveAppStatus()
