/*
 * Requests the health-day list for an IMEI: dayListData makes the raw service call, and
 * dayListRequest wraps it in an ApiResult through RetrofitClientConfig.request.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.device.data.HealthDay

suspend fun dayListRequest(
    imei: String
): ApiResult<HttpResult<List<HealthDay>>> {
    return RetrofitClientConfig.request { dayListData(imei) }
}

suspend fun dayListData(imei: String): HttpResult<List<HealthDay>> {
    val service = DeviceRepository
    return service.deviceService.fetchHealthDays(imei)
}
