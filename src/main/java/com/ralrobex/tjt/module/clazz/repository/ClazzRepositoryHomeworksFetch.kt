package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import app.http.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * page and size go unchanged to requestHomeworks; only the request itself runs on
 * Dispatchers.IO.
 */
internal suspend fun fetchHomeworks(
    clazzId: String,
    page: Int,
    size: Int
): ApiResult<HttpResult<Page<Homework>>> = withContext(Dispatchers.IO) {
    RetrofitClientConfig.request { requestHomeworks(clazzId, page, size) }
}
