/*
 * Fetches trial info from the stat service and returns its HttpResult unchanged.
 */
package com.ralrobex.tjt.module.stat.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.stat.data.Trial

suspend fun getTrialInfoRequest(): HttpResult<Trial> = StatRepository.statService.value.getTrialInfo()
