/*
 * Fetches the day list for the device identified by imei through dayListRequest and turns the
 * returned ApiResult into an onSuccess or onError call on the callback, using code -1 whenever no
 * server code is available.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.device.data.HealthDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests on the IO dispatcher and reports the outcome to the callback on the main thread.
suspend fun loadDayList(callback: ResultCallback<List<HealthDay>>, imei: String) {
    try {
        val response = withContext(Dispatchers.IO) {
            dayListRequest(imei)
        }
        withContext(Dispatchers.Main) {
            when (response) {
                is ApiResult.Success -> {
                    val data = response.data
                    // Only an HttpResult payload goes to onSuccess, and the cast to
                    // List<HealthDay> cannot check element types because of erasure.
                    if (data is HttpResult<*>) {
                        callback.onSuccess(data as HttpResult<List<HealthDay>>)
                    } else {
                        callback.onError(-1, "数据异常")
                    }
                }

                else -> {
                    // Any non-Success result ends up here, and one that is not an ApiResult.Error
                    // reports code -1 with a null message.
                    val error = response as? ApiResult.Error
                    callback.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    } catch (e: Throwable) {
        // Exceptions thrown by the callback inside the main-thread block are also caught here, so
        // onError can follow an onSuccess that threw.
        withContext(Dispatchers.Main) { callback.onError(-1, e.message) }
    }
}
