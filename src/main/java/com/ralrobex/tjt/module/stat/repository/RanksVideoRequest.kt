/*
 * Passes the ranking query arguments unchanged to getHomeworkResults on StatRepository's
 * statService, reached through .value, and returns its page result as is.
 */
package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean

internal suspend fun ranksVideoRequest(
    dateType: String,
    timestamp: Long,
    clazzId: String?,
    gradeKey: String?,
    page: Int,
    size: Int,
): HttpResult<Page<HomeworkResultBean>> {
    return StatRepository.statService.value.getHomeworkResults(
        dateType,
        timestamp,
        clazzId,
        gradeKey,
        page,
        size,)
}
