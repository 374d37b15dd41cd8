/*
 * Fetches the device list through the shared Retrofit request helper and hands the outcome to an
 * optional callback. A Success carrying an HttpResult goes to onSuccess after an unchecked cast.
 * Every other outcome ends in onError, with -1 as the fallback code. Exceptions thrown while
 * requesting, or by the callback itself inside the try, are also reported through onError.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.device.data.DeviceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceListLoader(
    private val callback: ResultCallback<List<DeviceBean>>?
) {

    // Requests on the IO dispatcher and reports the outcome, or any failure, on the main dispatcher.
    suspend fun run() {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    DeviceRepository.deviceService.fetchDeviceList()
                }
            }

            withContext(Dispatchers.Main) {
                when (result) {
                    is ApiResult.Success -> {
                        val httpResult = result.data
                        // This check covers only the outer type; the list's element type is
                        // erased, so the cast cannot verify it.
                        if (httpResult is HttpResult<*>) {
                            @Suppress("UNCHECKED_CAST")
                            callback?.onSuccess(httpResult as HttpResult<List<DeviceBean>>)
                        } else {
                            callback?.onError(-1, "数据异常")
                        }
                    }

                    else -> {
                        // A result that is neither Success nor Error leaves error null, giving
                        // code -1 and a null message.
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                callback?.onError(-1, throwable.message)
            }
        }
    }
}
