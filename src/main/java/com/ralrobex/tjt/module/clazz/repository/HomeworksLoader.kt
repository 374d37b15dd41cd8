/*
 * Fetches one page of a class's homework inside RetrofitClientConfig.request on the IO dispatcher,
 * then switches to the Main dispatcher to report to the optional callback. A Success whose data is
 * an HttpResult goes to onSuccess. Any other outcome goes to onError with -1 when no code is
 * known.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载数据
 * IO线程请求，请求结束后在主线程回调结果
 */
suspend fun loadHomeworks(
    clazzId: String,
    page: Int,
    size: Int,
    callback: ResultCallback<Page<Homework>>?,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { requestHomeworks(clazzId, page, size) }
        }
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) {
                val data = result.data
                if (data is HttpResult<*>) {
                    @Suppress("UNCHECKED_CAST")
                    callback?.onSuccess(data as HttpResult<Page<Homework>>)
                } else {
                    callback?.onError(-1, "数据异常")
                }
            } else {
                // A result that is neither Success nor Error gives onError(-1, null).
                val error = result as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }
        }
    } catch (t: Throwable) {
        // Also reached if a callback itself throws, so onError can follow onSuccess.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, t.message)
        }
    }
}
