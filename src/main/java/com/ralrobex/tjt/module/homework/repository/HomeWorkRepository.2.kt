package com.ralrobex.tjt.module.homework.repository

import app.homework.api.HomeworkApi
import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import com.ralrobex.tjt.module.homework.data.HomeworkAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HomeWorkRepository {

    /**
     * Created on first call, so the Retrofit service is not built until a request is made.
     */
    private val homeWorkService = lazy {
        RetrofitClientConfig.retrofit.create(HomeworkApi::class.java)
    }

    // Requests on the IO dispatcher and reports the result to the callback on the main thread.
    fun get(
        homeworkId: String,
        callback: ResultCallback<Homework>?
    ) {
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        homeWorkService.value.fetchHomework(homeworkId)
                    }
                }
                withContext(Dispatchers.Main) {
                    // The cast checks only the HttpResult class, because type arguments are erased
                    // at runtime. Null data or any other type goes to onError with code -1.
                    if (result is ApiResult.Success) {
                        (result.data as? HttpResult<Homework>?)?.let {
                            callback?.onSuccess(it)
                        }?:let {
                            callback?.onError(-1, "数据异常")
                        }
                    } else {
                        // A non-Success result that is not ApiResult.Error reports code -1 and a
                        // null message.
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                // Exceptions from the request, or from the callback itself, end up here and are
                // reported with code -1 on the main thread.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Follows the same flow and error codes as get, with no request parameters.
     */
    fun getHomeworkAction(callback: ResultCallback<List<HomeworkAction>>?) {
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        homeWorkService.value.fetchHomeworkActions()
                    }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {

                        (result.data as? HttpResult<List<HomeworkAction>>?)?.let {
                            callback?.onSuccess(it)
                        }?:let {
                            callback?.onError(-1, "数据异常")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }
}
