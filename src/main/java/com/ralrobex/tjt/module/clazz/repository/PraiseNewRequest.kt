package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult

/**
 * 点赞文章
 *
 * @param newId 文章id
 */
suspend fun praiseNewRequest(newId: String): HttpResult<Boolean> =
    ClazzRepository.clazzService.praiseNew(newId)
