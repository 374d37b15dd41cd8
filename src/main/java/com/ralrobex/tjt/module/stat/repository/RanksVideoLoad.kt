/*
 * Fetches one page of homework results for a ranking query and reports the outcome through an
 * optional callback. The request runs on the IO dispatcher through RetrofitClientConfig.request,
 * which wraps ranksVideoRequest. Every outcome, including thrown errors, is then delivered on the
 * Main dispatcher, so callers may update the UI directly from the callback.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRanksVideo(
    callback: ResultCallback<Page<HomeworkResultBean>>?,
    dateType: String,
    timestamp: Long,
    clazzId: String?,
    gradeKey: String?,
    page: Int,
    size: Int,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request {
                ranksVideoRequest(dateType, timestamp, clazzId, gradeKey, page, size)
            }
        }
        // Deliver the response to the callback on the main thread.
        withContext(Dispatchers.Main) {
            // An ApiResult that is neither Success nor Error is reported as code -1 with a null
            // message.
            when (result) {
                is ApiResult.Success -> {
                    // A Success whose payload is null or not an HttpResult goes to onError with
                    // code -1 and a fixed message instead of onSuccess.
                    val data = result.data as? HttpResult<Page<HomeworkResultBean>>
                    if (data != null) {
                        callback?.onSuccess(data)
                    } else {
                        callback?.onError(-1, "数据异常")
                    }
                }
                is ApiResult.Error -> callback?.onError(result.code, result.message)
                else -> callback?.onError(-1, null)
            }
        }
    } catch (throwable: Throwable) {
        // Errors from the request or from the callbacks themselves end up here and are reported as
        // code -1 with the throwable's message, which may be null.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, throwable.message)
        }
    }
}
