/*
 * Forwards class id, day and type unchanged to the device service and returns its HttpResult
 * unwrapped; clazzHealthInfo wraps it through RetrofitClientConfig.request.
 */
package com.ralrobex.tjt.module.device.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.device.data.DeviceinfoBean

suspend fun clazzHealthInfoData(
    clazzId: String,
    day: String,
    type: String
): HttpResult<List<DeviceinfoBean>> {
    return DeviceRepository.deviceService.fetchHealthInfoByClazz(
        clazzId,
        day,
        type)
}
