/*
 * Returns the class service's getHomeworks result unchanged; loadHomeworks wraps this call in
 * RetrofitClientConfig.request on the IO dispatcher.
 */
package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.homework.data.Homework

/**
 * 加载数据
 */
suspend fun requestHomeworks(clazzId: String, page: Int, size: Int): HttpResult<Page<Homework>> {
    return ClazzRepository.clazzService.getHomeworks(clazzId, page, size)
}
