package com.ralrobex.tjt.module.device.repository

import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.device.data.HealthDay

suspend fun dayListRequest(imei: String): HttpResult<List<HealthDay>> {
    val service = DeviceRepository.instance
    // Does not switch dispatcher itself; loadDayList runs it on IO.
    return service.deviceService.value.fetchHealthDays(imei)
}
