package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo

object ClazzRepository {

    /**
     * Page and size pass through unchanged; no bounds are checked here.
     */
    suspend fun videos(studentId:String, page: Int, size: Int): HttpResult<Page<HomeworkResultVideo>> {
        return clazzService.value.getHomeworkResults(studentId, page, size)
    }

}
