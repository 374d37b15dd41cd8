/*
 * Fetches one homework's HomeworkAction by id with a single service call. It returns the service's
 * HttpResult without unwrapping it.
 */
package com.ralrobex.tjt.module.homework.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.homework.data.HomeworkAction

/**
 * Runs on the caller's dispatcher and catches nothing, so failures propagate to the caller.
 */
suspend fun HomeWorkRepository.fetchTeacherWork(
    homeworkId: String,
): HttpResult<HomeworkAction> {
    return homeWorkService.fetchHomeworkAction(homeworkId)
}
