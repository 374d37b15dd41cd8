/*
 * Wraps device network calls for callers that use callbacks, including Java through @JvmStatic.
 * Each public method launches a coroutine in appScope() and returns at once. bind, unbind and
 * clazzHealthInfo each run their request on the IO dispatcher and then report to the
 * ResultCallback on Main. A Success whose data is an HttpResult goes to onSuccess, and any other
 * data, an ApiResult.Error or a thrown error goes to onError. list, dayList and healthInfo hand
 * off to suspend code outside this object. All requests share the one lazily built deviceService.
 */
package com.ralrobex.tjt.module.device.repository

import app.device.api.DeviceApi
import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.device.data.DeviceBean
import com.ralrobex.tjt.module.device.data.DeviceinfoBean
import com.ralrobex.tjt.module.device.data.HealthDay
import com.ralrobex.tjt.module.device.data.HealthinfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object DeviceRepository {

    /**
     * Built by DeviceServiceInit on first access, then reused by every request below.
     */
    internal val deviceService: DeviceApi by lazy(DeviceServiceInit)


    /**
     * Binds the watch [deviceId]; the result is delivered to [callback] on the main thread.
     **/
    @JvmStatic
    fun bind(deviceId: String, bindType: String, callback: ResultCallback<Boolean>?) {
        // The caller is not blocked: the method returns before the request starts, and with a null
        // callback the request still runs but nothing is reported.
        appScope().launch {

            try {
                val apiResult = withContext(Dispatchers.IO) {
                    // Only imei and bindType vary; model and type are always sent as "HRS" and
                    // "WATCH".
                    val jsonObject = JSONObject().apply {
                        put("bindType", bindType)
                        put("imei", deviceId)
                        put("model", "HRS")
                        put("type", "WATCH")
                    }

                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    RetrofitClientConfig.request { deviceService.bindDevice(jsonBody) }
                }
                // Callbacks are invoked on Main so they can touch the UI directly.
                withContext(Dispatchers.Main) {
                    when (apiResult) {
                        is ApiResult.Success -> {

                            val `val` = apiResult.data
                            // The is-check covers only the outer HttpResult type; the type
                            // argument in the cast below is erased at runtime and is not verified.
                            if (`val` is HttpResult<*>) {
                                callback?.onSuccess(`val` as HttpResult<Boolean>?)
                            } else {
                                // Code -1 is the local marker for failures that did not come from
                                // ApiResult.Error.
                                callback?.onError(-1, "数据异常")
                            }

                        }

                        is ApiResult.Error -> callback?.onError(apiResult.code, apiResult.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // Any failure in building the body, the request or the callback itself ends
                    // here and is reported as -1 with the exception message, which may be null.
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Works like bind, except deviceId is passed directly to unbindDevice with no JSON body.
     */
    @JvmStatic
    fun unbind(deviceId: String, callback: ResultCallback<Boolean>?) {
        appScope().launch {

            try {
                val apiResult = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request { deviceService.unbindDevice(deviceId) }
                }
                withContext(Dispatchers.Main) {
                    when (apiResult) {
                        is ApiResult.Success -> {

                            val `val` = apiResult.data
                            if (`val` is HttpResult<*>) {
                                callback?.onSuccess(`val` as HttpResult<Boolean>?)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }

                        }

                        is ApiResult.Error -> callback?.onError(apiResult.code, apiResult.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }



    /**
     * Same flow as unbind, with clazzId, day and type passed unchanged to fetchHealthInfoByClazz,
     * and a list of DeviceinfoBean delivered on success.
     */
    @JvmStatic
    fun clazzHealthInfo(
        clazzId: String,
        day: String,
        type: String,
        callback: ResultCallback<List<DeviceinfoBean>>?
    ) {
        appScope().launch {

            try {
                val apiResult = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request { deviceService.fetchHealthInfoByClazz(clazzId, day, type) }
                }
                withContext(Dispatchers.Main) {
                    when (apiResult) {
                        is ApiResult.Success -> {

                            val `val` = apiResult.data
                            if (`val` is HttpResult<*>) {
                                callback?.onSuccess(`val` as HttpResult<List<DeviceinfoBean>>?)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }

                        }

                        is ApiResult.Error -> callback?.onError(apiResult.code, apiResult.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Entry points for Java: each launches the suspend function that does the work.
     */
    @JvmStatic
    fun list(callback: ResultCallback<List<DeviceBean>>?) {
        // How and on which thread DeviceListLoader reports to the callback is decided by that
        // loader, not here.
        appScope().launch { DeviceListLoader(callback).run() }
    }

    @JvmStatic
    fun dayList(callback: ResultCallback<List<HealthDay>>, imei: String) {
        // Unlike the methods above, the callback is non-null here, and imei comes after it.
        appScope().launch { loadDayList(callback, imei) }
    }

    @JvmStatic
    fun healthInfo(callback: ResultCallback<HealthinfoBean>, day: String, imei: String) {
        // day and imei are forwarded unchanged to loadHealthInfo.
        appScope().launch { loadHealthInfo(callback, day, imei) }
    }
}
