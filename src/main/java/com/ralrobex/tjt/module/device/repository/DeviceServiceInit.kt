/*
 * Supplies a DeviceApi built by RetrofitFactory against a fixed base URL.
 */
package com.ralrobex.tjt.module.device.repository

import app.device.api.DeviceApi
import app.http.api.RetrofitFactory

object DeviceServiceInit : () -> app.device.api.DeviceApi {

    override fun invoke()  = RetrofitFactory.create(DeviceApi::class.java,"https://m.device-service.example")

}
