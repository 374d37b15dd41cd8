/*
 * Fetches the HomeworkAction for one homework id through RetrofitClientConfig.request, and the id
 * is passed on even when null.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkAction

internal suspend fun teacherWorkRequest(homeworkId: String?): ApiResult<HttpResult<HomeworkAction>> {
    return RetrofitClientConfig.request {
        homeWorkService.fetchHomeworkAction(homeworkId)
    }
}
