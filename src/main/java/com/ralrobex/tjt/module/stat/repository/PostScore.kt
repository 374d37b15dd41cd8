/*
 * Posts the quiz score body through the stat service and returns its HttpResult unwrapped.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult

internal suspend fun postScore(jsonBody: JsonRequestBody): HttpResult<Boolean> {
    return StatRepository.statService.value.postQuizScore(jsonBody)
}
