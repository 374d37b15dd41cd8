package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

/**
 * Wraps requestBmi in RetrofitClientConfig.request; loadBmi runs this on Dispatchers.IO.
 */
@Suppress("FunctionName")
internal suspend fun fetchBmi(weight: Int, height: Int) =
    RetrofitClientConfig.request { requestBmi(weight, height) }
