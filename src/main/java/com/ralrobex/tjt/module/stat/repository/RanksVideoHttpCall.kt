/*
 * Follows the same request path as callRanksStudent, but for homework results: getHomeworkResults
 * is wrapped by RetrofitClientConfig.request, which gives an ApiResult holding a page of
 * HomeworkResultBean.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean

internal suspend fun callRanksVideo(
    dateType: String,
    timestamp: Long,
    clazzId: String?,
    gradeKey: String?,
    page: Int,
    size: Int
): ApiResult<HttpResult<Page<HomeworkResultBean>>> =
    RetrofitClientConfig.request {
        StatRepository.statService.value.getHomeworkResults(dateType, timestamp, clazzId, gradeKey, page, size)
    }
