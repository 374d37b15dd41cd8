package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

/**
 * Wraps getQuizItems in RetrofitClientConfig.request, the same way fetchBmi does.
 */
@Suppress("FunctionName")
internal suspend fun fetchQuizItems(sid: String) =
    RetrofitClientConfig.request { StatRepository.statService.value.getQuizItems(sid) }
