/*
 * Fetches class statistics on the IO dispatcher through RetrofitClientConfig.request, then moves
 * to the Main dispatcher to report through the callback; a null callback means nothing is
 * reported.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.ClazzStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadClazzStat(callback: ResultCallback<ClazzStat>?) {
    try {
        val result = withContext(Dispatchers.IO) {
            // 执行网络请求
            RetrofitClientConfig.request {
                StatRepository.statService.value.getClazzStat()
            }
        }

        // 切换到主线程处理结果
        withContext(Dispatchers.Main) {
            if (result is ApiResult.Success) {
                val data = result.data
                // Only a payload that is an HttpResult counts as success; any other payload is
                // reported as code -1.
                if (data is HttpResult<*>) {
                    callback?.onSuccess(data)
                } else {
                    callback?.onError(-1, "数据异常")
                }
            } else {
                val error = result as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }

        }
    } catch (e: Throwable) {
        // 切换到主线程报错
        withContext(Dispatchers.Main) {
            // Exceptions thrown by the request or by the callback itself end up here and are also
            // reported as -1.
            callback?.onError(-1, e.message)
        }
    }
}
