/*
 * Calls the stat service's getBmi directly, with no request wrapper.
 */
package com.ralrobex.tjt.module.stat.repository

@Suppress("FunctionName")
internal suspend fun requestBmi(weight: Int, height: Int) =
    StatRepository.statService.value.getBmi(weight, height)
