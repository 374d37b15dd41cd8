/*
 * Wraps the device service's unbind call for one device id in the shared request helper and
 * returns its ApiResult as is.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig

internal class UnbindRequest(
    private val deviceId: String
) {
    suspend fun run(): ApiResult<HttpResult<Boolean>> {
        return RetrofitClientConfig.request {
            DeviceRepository.deviceService.unbindDevice(deviceId)
        }
    }
}
