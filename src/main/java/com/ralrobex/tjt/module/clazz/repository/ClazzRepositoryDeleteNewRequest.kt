/*
 * Issues the delete call for one id through the shared clazzService.
 */
package com.ralrobex.tjt.module.clazz.repository

import com.ralrobex.tjt.http.data.HttpResult

internal suspend fun deleteNewRequest(newId: String): HttpResult<Boolean> {
    return ClazzRepository.clazzService.deleteNew(newId)
}
