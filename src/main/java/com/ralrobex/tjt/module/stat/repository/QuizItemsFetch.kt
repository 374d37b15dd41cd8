package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

/**
 * Wraps requestQuizItems in RetrofitClientConfig.call, the same way fetchBmi does.
 */
@Suppress("FunctionName")
internal suspend fun fetchQuizItems(sid: String) =
    RetrofitClientConfig.call { requestQuizItems(sid) }
