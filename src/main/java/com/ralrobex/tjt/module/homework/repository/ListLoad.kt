/*
 * Loads one day's homework via listFetch on the IO dispatcher, wrapped by
 * RetrofitClientConfig.request, and delivers the outcome to the optional callback on the Main
 * dispatcher.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeWorkRepository.listLoad(
    callback: ResultCallback<List<Homework>>?,
    day: String
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { HomeWorkRepository.listFetch(day) }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success<*> -> {
                    (result.data as? HttpResult<List<Homework>>)?.let {
                        // Runs only when data is an HttpResult; its List<Homework> type argument
                        // is erased and not checked here, and any other data sends -1 to onError.
                        callback?.onSuccess(it)
                    } ?: callback?.onError(-1, "数据异常")
                }
                else -> {
                    val error = result as? ApiResult.Error
                    // Any non-Success result that is not an ApiResult.Error falls back to code -1
                    // and a null message.
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            callback?.onError(-1, e.message)
        }
    }
}
