/*
 * Issues the student-ranks request through RetrofitClientConfig.request, which runs the suspend
 * service call and returns an ApiResult; loadRanksStudent calls it on the IO dispatcher and passes
 * the result on.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.RanksStudent

internal suspend fun callRanksStudent(
    dateType: String,
    timestamp: Long,
    clazzId: String?,
    gradeKey: String?,
    page: Int,
    size: Int
): ApiResult<HttpResult<Page<RanksStudent>>> =
    RetrofitClientConfig.request {
        StatRepository.statService.value.getStudentRanks(dateType, timestamp, clazzId, gradeKey, page, size)
    }
