/*
 * Fetches the grade list with the request run on Dispatchers.IO, returning the raw ApiResult,
 * whose type matches handleGradesResult's input.
 */
package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.Grade
import app.http.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 获取年级 */
internal suspend fun gradesRequest(): ApiResult<HttpResult<List<Grade>>> = withContext(Dispatchers.IO) {
    RetrofitClientConfig.request { ClazzRepository.clazzService.getGrades() }
}
