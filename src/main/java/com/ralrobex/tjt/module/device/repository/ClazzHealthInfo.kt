/*
 * Fetches class health data on the IO dispatcher and reports it to the optional callback on the
 * main dispatcher, so callers need not switch threads themselves.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.device.data.DeviceinfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程请求班级健康信息，并在主线程回调结果
 */
suspend fun clazzHealthInfo(callback: ResultCallback<List<DeviceinfoBean>>?, clazzId: String, day:String, type:String){
    try {
        val apiResult = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { clazzHealthInfoData(clazzId, day, type) }
        }
        withContext(Dispatchers.Main){
            when(apiResult){
                is ApiResult.Success -> {
                    val data = apiResult.data
                    // Only the outer HttpResult type is checked here; the list elements are not
                    // verified at runtime.
                    if(data is HttpResult<*>){
                        @Suppress("UNCHECKED_CAST")
                        callback?.onSuccess(data as HttpResult<List<DeviceinfoBean>>)
                    }else{
                        callback?.onError(-1, "数据异常")
                    }
                }
                else -> {
                    // A non-success result that is not an Error reports code -1 and a null
                    // message.
                    val error = apiResult as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    }catch (e:Throwable){
        // Exceptions from any step above, including ones thrown by the callback itself, become
        // code -1 with the exception message.
        withContext(Dispatchers.Main){
            callback?.onError(-1, e.message)
        }
    }
}
