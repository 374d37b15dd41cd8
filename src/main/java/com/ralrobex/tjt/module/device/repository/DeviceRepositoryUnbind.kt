/*
 * Unbinds a device by passing its id straight to the shared device service.
 */
package com.ralrobex.tjt.module.device.repository

import com.ralrobex.tjt.http.data.HttpResult

suspend fun unbind(deviceId: String): HttpResult<Boolean> {
    // The service's result is returned unchanged, with no error handling here.
    return DeviceRepository.deviceService.unbindDevice(deviceId)
}
