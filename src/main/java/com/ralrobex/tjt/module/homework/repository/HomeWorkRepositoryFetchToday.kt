/*
 * Returns today's homework list straight from one service call, still wrapped in HttpResult and
 * not filtered.
 */
package com.ralrobex.tjt.module.homework.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.homework.data.Homework

/**
 * Adds no dispatcher switch or error handling; exceptions reach the caller unchanged.
 */
suspend fun HomeWorkRepository.fetchToday(
): HttpResult<List<Homework>> {
    return homeWorkService.fetchTodayHomeworks()
}
