/*
 * Loads the users for one homework result in one class through homeWorkService on the IO
 * dispatcher, then passes the outcome to the optional callback on the Main dispatcher.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述：作业结果数据加载
 */
suspend fun HomeWorkRepository.resultLoad(
    homeworkId: String,
    clazzId: String,
    callback: ResultCallback<List<UserInfo>>?
) {
    try {
        val result = withContext(Dispatchers.IO) {
            RetrofitClientConfig.request { homeWorkService.fetchHomeworkResultUsers(homeworkId, clazzId) }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success<*> -> {
                    (result.data as? HttpResult<List<UserInfo>>)?.let {
                        // Runs only when data is an HttpResult, whose List<UserInfo> argument is
                        // erased and unchecked; other data sends -1 to onError.
                        callback?.onSuccess(it)
                    } ?: callback?.onError(-1, "数据异常")
                }
                else -> {
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            // Exceptions from the request or from the callbacks themselves end here, reported as
            // code -1 with the exception's message.
            callback?.onError(-1, e.message)
        }
    }
}
