/*
 * Fetches one day's homework list from the repository's service, without switching threads or
 * catching errors.
 */
package com.ralrobex.tjt.module.homework.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.homework.data.Homework

suspend fun HomeWorkRepository.listFetch(day: String): HttpResult<List<Homework>> {
    return homeWorkService.fetchHomeworksByDay(day)
}
