/*
 * Fetches health information for a given day and imei by calling
 * DeviceRepository.deviceService.fetchHealthInfo through RetrofitClientConfig.request. The work
 * runs on the IO dispatcher, and the resulting ApiResult is mapped on the main thread to onSuccess
 * with an HttpResult or to onError with a code and message.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.device.data.HealthinfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests on the IO dispatcher and reports the outcome to the callback on the main thread.
suspend fun loadHealthInfo(callback: ResultCallback<HealthinfoBean>, day: String, imei: String) {

    try {
        val result = withContext(Dispatchers.IO) {
            val repository = DeviceRepository
            // The ApiResult returned by RetrofitClientConfig.request becomes the value of the IO
            // block and is what the when below branches on.
            RetrofitClientConfig.request({
                repository.deviceService.fetchHealthInfo(day, imei)
            })
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // A Success whose data is not an HttpResult is reported as code -1.
                    if (data is HttpResult<*>) {
                        callback.onSuccess(data as HttpResult<HealthinfoBean>)
                    } else {
                        callback.onError(-1, "数据异常")
                    }
                }

                else -> {
                    val error = result as? ApiResult.Error
                    callback.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    } catch (e: Throwable) {
        // Exceptions from the request and from the callbacks themselves are both reported as code
        // -1 with the exception's message.
        withContext(Dispatchers.Main) {
            callback.onError(-1, e.message)
        }
    }
}
