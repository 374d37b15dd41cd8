/*
 * Posts an already built JSON body to the stat service and returns its HttpResult.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult

internal suspend fun testScoreRequest(jsonRequestBody: JsonRequestBody): HttpResult<Boolean> =
    StatRepository.statService.value.postTestScore(jsonRequestBody)
