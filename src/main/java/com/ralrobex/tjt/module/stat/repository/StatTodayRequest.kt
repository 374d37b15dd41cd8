/*
 * Fetches today's stat for the given, possibly null, type straight from the stat service.
 */
package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.stat.data.TodayStat

internal suspend fun statTodayRequest(type: String?): HttpResult<TodayStat> =
    StatRepository.statService.value.getTodayStat(type)
