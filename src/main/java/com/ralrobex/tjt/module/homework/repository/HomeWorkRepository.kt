package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.homework.api.HomeworkApi
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HomeWorkRepository {

    /**
     * The service is created on first use, not when this object is first loaded.
     */
    private val homeWorkService: HomeworkApi by lazy {
        RetrofitClientConfig.createService(HomeworkApi::class.java)
    }

    suspend fun createAction(
        callback: ResultCallback<Boolean>?,
        title: String,
        name: String,
        content: String,
        desc: String,
        remark: String,
        duration: Long?,
        videoIds: List<String>
    ) {
        try {
            // The body is built and the request runs on IO, so the caller's dispatcher is not
            // blocked.
            val result = withContext(
                Dispatchers.IO,
                block = {
                    val jsonBody = JsonRequestBody().apply {
                        put("title", title)
                        put("name", name)
                        put("content", content)
                        put("desc", desc)
                        put("remark", remark)
                        put("duration", duration)
                        put("videoIds", videoIds)
                    }
                    RetrofitClientConfig.execute(createActionRequest(jsonBody))
                }
            )
            // Deliver the outcome to the callback on the main thread
            withContext(
                Dispatchers.Main,
                block = {
                    when (result) {
                        is ApiResult.Success -> {
                            // Generic type arguments are erased at runtime, so this check only
                            // confirms the HttpResult wrapper, not its Boolean payload.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Boolean>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        is ApiResult.Error -> {
                            callback?.onError(result.code, result.message)
                        }

                        else -> {
                            // Any other ApiResult outcome is reported as code -1 with no message.
                            callback?.onError(-1, null)
                        }
                    }
                }
            )
        } catch (e: Throwable) {
            // Any throwable from building the body, the request or the delivery block ends here.
            // It is reported on Main as code -1, and the message may be null.
            withContext(Dispatchers.Main, block = { callback?.onError(-1, e.message) })
        }
    }

    /**
     * Wrapping the call in a lambda leaves it to RetrofitClientConfig.execute to run it. Nothing
     * is sent until execute invokes it.
     */
    private fun createActionRequest(jsonBody: JsonRequestBody): suspend () -> HttpResult<Boolean> {
        return {
            homeWorkService.createHomeworkAction(jsonBody)
        }
    }

    private fun fetchHomeworkRequest(homeworkId: String): suspend () -> HttpResult<Homework> {
        return {
            homeWorkService.getHomework(homeworkId)
        }
    }

    suspend fun get(homeworkId: String, callback: ResultCallback<Homework>?) {
        try {
            val result = withContext(
                Dispatchers.IO,
                block = {
                    RetrofitClientConfig.execute(fetchHomeworkRequest(homeworkId))
                }
            )
            // Deliver the outcome to the callback on the main thread
            withContext(
                Dispatchers.Main,
                block = {
                    when (result) {
                        is ApiResult.Success -> {
                            // Only the HttpResult wrapper is checked here; the Homework type
                            // argument is erased.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Homework>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        is ApiResult.Error -> {
                            callback?.onError(result.code, result.message)
                        }

                        else -> {
                            callback?.onError(-1, null)
                        }
                    }
                }
            )
        } catch (e: Throwable) {
            withContext(Dispatchers.Main, block = { callback?.onError(-1, e.message) })
        }
    }
}
