/*
 * Fetches class rankings for a date type and timestamp: the request runs on the IO dispatcher, and
 * the outcome is delivered to the optional callback on the Main dispatcher. A success whose data
 * is an HttpResult goes to onSuccess. Any other result, or any exception, goes to onError, with -1
 * when no code is available.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.RanksClazz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 获取班级排名
suspend fun loadRanksClazz(
    callback: ResultCallback<List<RanksClazz>>?,
    dateType: String,
    timestamp: Long,
) {
    runCatching {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request {
                StatRepository.statService.value.getClazzRanks(dateType, timestamp)
            }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    if (data is HttpResult<*>) {
                        // Only the outer HttpResult type is checked at runtime; the
                        // List<RanksClazz> element type rests on this cast alone.
                        callback?.onSuccess(data as HttpResult<List<RanksClazz>>)
                    } else callback?.onError(-1, "数据异常")
                }

                else -> {
                    // Anything that is not a success is reported as an error; -1 when no code is known
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    }.onFailure {
        // Exceptions thrown in either block, including from the callback itself, land here and are
        // reported with -1 on Main, as on the normal path.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, it.message)
        }
    }
}
