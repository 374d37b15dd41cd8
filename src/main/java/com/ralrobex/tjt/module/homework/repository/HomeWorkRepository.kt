/*
 * Runs homework API calls off the main thread and reports each outcome through a ResultCallback on
 * the main thread. The methods shown in full wrap a homeWorkService call in a suspend lambda and
 * pass it to RetrofitClientConfig.request on Dispatchers.IO. They then switch to Dispatchers.Main
 * and map the returned ApiResult to onSuccess with the HttpResult, or to onError with a code and
 * message. Code -1 marks failures that carry no server code: a payload that is not an HttpResult,
 * an unrecognised result kind, or a thrown exception. No state is kept between calls.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.VideoBean
import com.ralrobex.tjt.module.homework.data.Homework
import com.ralrobex.tjt.module.homework.data.HomeworkAction
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object HomeWorkRepository {

    // The service is the package's homeWorkService (HomeWorkServiceFactory.kt).

    @JvmStatic
    fun createAction(
        callback: ResultCallback<Boolean>?,
        title: String,
        name: String,
        content: String,
        desc: String,
        remark: String,
        duration: Long?,
        videoIds: List<String>
    ) = appScope().launch {
        // Exceptions from building the JSON, from the request, or from the callback itself all
        // land in the catch. A callback that throws inside onSuccess is therefore also sent
        // onError.
        try {
            val result = withContext(
                Dispatchers.IO,
                block = {
                    val jsonBody = JsonRequestBody(JSONObject().apply {
                        put("title", title)
                        put("name", name)
                        put("content", content)
                        put("desc", desc)
                        put("remark", remark)
                        // org.json removes the key when the value is null, so a null duration
                        // sends no duration field at all.
                        put("duration", duration)
                        // The array keeps the list's order, and an empty list is sent as [].
                        put("videoIds", JSONArray(videoIds))
                    }.toString())
                    RetrofitClientConfig.request(createActionRequest(jsonBody))
                }
            )
            // Deliver the outcome to the callback on the main thread
            withContext(
                Dispatchers.Main,
                block = {
                    when (result) {
                        is ApiResult.Success -> {
                            // Only the HttpResult class is checked here; its type argument is
                            // erased at runtime, so the next line's cast does not confirm the
                            // payload is a Boolean.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Boolean>)
                            } else {
                                // The fixed message goes with -1 only when the success payload is
                                // not an HttpResult.
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        is ApiResult.Error -> {
                            // Errors keep whatever code and message ApiResult.Error carries,
                            // unchanged.
                            callback?.onError(result.code, result.message)
                        }

                        else -> {
                            // Any other ApiResult case is reported as -1 with a null message.
                            callback?.onError(-1, null)
                        }
                    }
                }
            )
        } catch (e: Throwable) {
            // The callback receives -1 and e.message, which may be null for exceptions without a
            // message.
            withContext(Dispatchers.Main, block = { callback?.onError(-1, e.message) })
        }
    }

    /**
     * Wrapping the call in a lambda leaves it to RetrofitClientConfig.request to run it. Nothing
     * is sent until request invokes it.
     */
    private fun createActionRequest(jsonBody: JsonRequestBody): suspend () -> HttpResult<Boolean> {
        return {
            homeWorkService.createHomeworkAction(jsonBody)
        }
    }

    /**
     * Like createActionRequest, this returns the fetch unstarted, so it runs only when request
     * invokes it.
     */
    private fun fetchHomeworkRequest(homeworkId: String): suspend () -> HttpResult<Homework> {
        return {
            homeWorkService.fetchHomework(homeworkId)
        }
    }

    /**
     * Loads one homework by id, using the same IO-then-Main flow and error mapping as
     * createAction, with HttpResult<Homework> on success.
     */
    @JvmStatic
    fun get(homeworkId: String, callback: ResultCallback<Homework>?) = appScope().launch {
        try {
            val result = withContext(
                Dispatchers.IO,
                block = {
                    RetrofitClientConfig.request(fetchHomeworkRequest(homeworkId))
                }
            )
            // Deliver the outcome to the callback on the main thread
            withContext(
                Dispatchers.Main,
                block = {
                    when (result) {
                        is ApiResult.Success -> {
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

    /**
     * Same flow and error codes as get, with no request parameters.
     */
    @JvmStatic
    fun getHomeworkAction(callback: ResultCallback<List<HomeworkAction>>?) {
        // Unlike the expression-bodied entries, this launches on GlobalScope and returns Unit, so
        // callers get no Job to cancel.
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        homeWorkService.fetchHomeworkActions()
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
                        // A non-Success result that is not ApiResult.Error becomes code -1 with a
                        // null message, the same as get's else branch.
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

    // 提交作业
    @JvmStatic
    fun submit(
        homeworkId: String,
        publish: String,
        videoItems: List<HomeworkVideoItem>,
        callback: ResultCallback<Boolean>?
    ) {
        appScope().launch {
            // runCatching captures exceptions from both the IO work and the main-thread delivery.
            // onFailure then reports them on Main as -1 with the exception message.
            runCatching {
                val result = withContext(Dispatchers.IO) {
                    // The body is built and sent on IO, and only its result crosses to Main for
                    // delivery.
                    submitHomeworkBody(homeworkId, publish, videoItems)
                }
                withContext(Dispatchers.Main) { deliverSubmitResult(result, callback) }
            }.onFailure { e ->
                withContext(Dispatchers.Main) { deliverSubmitError(callback, e) }
            }
        }
    }

    // 拉取动作库
    @JvmStatic
    fun actionVideos(
        page: Int,
        size: Int,
        callback: ResultCallback<Page<VideoBean>>?
    ) {
        appScope().launch {
            runCatching {
                val result = withContext(Dispatchers.IO){
                    RetrofitClientConfig.request {
                        // page and size reach the service unchanged, with no bounds check here.
                        homeWorkService.fetchActionVideos(page, size)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            // As in createAction, only the wrapper class is checked before the
                            // unchecked cast to a page of VideoBean.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<Page<VideoBean>>)
                            } else {callback?.onError(-1, "数据异常")}
                        }
                        is ApiResult.Error -> {callback?.onError(result.code, result.message)}
                        else -> {callback?.onError(-1, null)}
                    }
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Entry points for Java callers: each launches the matching loader on the app scope.
     */
    @JvmStatic
    fun assign(
        actionId: String, startTime: String, endTime: String, clazzIds: List<String>?, gradIds: List<Int>?,
        callback: ResultCallback<Boolean>?
    ) = appScope().launch { assignHomeWork(callback, actionId, startTime, endTime, clazzIds, gradIds) }

    /**
     * Each of these entries returns the launched Job, which the caller may keep to cancel the
     * load.
     */
    @JvmStatic
    fun getToday(callback: ResultCallback<List<Homework>>?) = appScope().launch { getTodayHomeworks(callback) }

    @JvmStatic
    fun list(day: String, callback: ResultCallback<List<Homework>>?) = appScope().launch { listLoad(callback, day) }

    @JvmStatic
    fun result(homeworkId: String, clazzId: String, callback: ResultCallback<List<UserInfo>>?) =
        appScope().launch { resultLoad(homeworkId, clazzId, callback) }

    fun teacherWork(homeworkId: String, callback: ResultCallback<HomeworkAction>) =
        appScope().launch { loadTeacherWork(callback, homeworkId) }
}
