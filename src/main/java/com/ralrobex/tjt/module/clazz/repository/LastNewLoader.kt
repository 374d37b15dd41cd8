/*
 * Requests getLastNew from the class service inside RetrofitClientConfig.request on the IO
 * dispatcher, then reports to the optional callback on the Main dispatcher. It branches the same
 * way as loadHomeworks: HttpResult data goes to onSuccess, and other outcomes, including
 * exceptions, go to onError with -1 as the fallback code.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.clazz.data.ClazzNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载数据
 * IO线程请求，请求结束后在主线程回调结果
 */
suspend fun loadLastNew(callback: ResultCallback<ClazzNew>?) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { ClazzRepository.clazzService.getLastNew() }
        }
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) {
                val data = result.data
                // The cast is unchecked, so the type of the HttpResult's payload is not verified
                // here.
                if (data is HttpResult<*>) {
                    @Suppress("UNCHECKED_CAST")
                    callback?.onSuccess(data as HttpResult<ClazzNew>)
                } else {
                    callback?.onError(-1, "数据异常")
                }
            } else {
                val error = result as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }
        }
    } catch (t: Throwable) {
        withContext(Dispatchers.Main) {
            callback?.onError(-1, t.message)
        }
    }
}
