/*
 * Loads one page of class news on Dispatchers.IO through RetrofitClientConfig.request, then
 * reports the outcome to the optional callback on Dispatchers.Main. A Success whose data is an
 * HttpResult goes to onSuccess; any other result, or anything thrown, goes to onError, with -1
 * when no code is known.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.clazz.data.ClazzNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun newsLoad(
    callback: ResultCallback<Page<ClazzNew>>?,
    clazzId: String,
    page: Int,
    size: Int
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request {
                ClazzRepository.clazzService.getNews(clazzId, page, size)
            }
        }

        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // Only HttpResult itself is checked here, not its Page type argument, so this
                    // cast is unchecked.
                    if (data is HttpResult<*>) callback?.onSuccess(data as HttpResult<Page<ClazzNew>>)
                    else callback?.onError(-1, "数据异常")
                }
                else -> {
                    val error = result as? ApiResult.Error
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
