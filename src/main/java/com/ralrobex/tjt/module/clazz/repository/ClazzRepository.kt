/*
 * Wraps the class-related teacher API calls in callback-style functions that Java or Kotlin
 * callers can use without coroutines. Each function launches a coroutine on GlobalScope or
 * appScope(), runs the request through RetrofitClientConfig.request on the IO dispatcher, then
 * switches to Main to turn the ApiResult into onSuccess or onError. Every request shares the one
 * clazzService instance. Where the server gives no error code, -1 is reported instead.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.http.api.RetrofitFactory
import app.teacher.api.TeacherApi
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.clazz.data.ClazzNew
import com.ralrobex.tjt.module.common.data.Clazz
import com.ralrobex.tjt.module.common.data.Grade
import com.ralrobex.tjt.module.common.data.ImageBean
import com.ralrobex.tjt.module.common.data.VideoBean
import com.ralrobex.tjt.module.homework.data.Homework
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object ClazzRepository {

    /**
     * The service is created on first access and reused by every later request.
     */
    internal val clazzService: TeacherApi by lazy {
        RetrofitFactory.create(
            TeacherApi::class.java,
            "https://m.homework.example"
        )
    }

    /**
     * A null grade requests the full class list; any other value requests only that grade's
     * classes. Both paths handle the result the same way.
     */
    @JvmStatic
    fun clazzList(grade: Int?, callback: ResultCallback<List<Clazz>>?) {
        if (grade == null) {
            // The Job is discarded, so the caller cannot cancel this request. The callback may
            // still fire after the caller has gone away.
            GlobalScope.launch {
                try {
                    // Request runs on IO, the result is delivered on the main thread
                    val result = withContext(Dispatchers.IO) {
                        RetrofitClientConfig.request { clazzService.getClazzList() }
                    }
                    withContext(Dispatchers.Main) {
                        if (result is ApiResult.Success) {
                            // Only the outer HttpResult type can be checked at runtime. The list
                            // element type in the cast is not verified.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<List<Clazz>>)
                            } else {
                                // A success whose payload is not an HttpResult is reported as code
                                // -1 with a fixed message.
                                callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
                            }
                        } else {
                            // Any result that is neither Success nor Error makes as? yield null,
                            // so onError gets code -1 and a null message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                } catch (e: Throwable) {
                    // Exceptions thrown by the callbacks inside the Main block are also caught
                    // here. This means onError can be called after onSuccess.
                    withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
                }
            }
            // Returning here keeps the grade-specific request below from also being launched.
            return
        }
        GlobalScope.launch {
            try {
                // Request runs on IO, the result is delivered on the main thread
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request { clazzService.getGradeClazzes(grade) }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {
                        if (result.data is HttpResult<*>) {
                            callback?.onSuccess(result.data as HttpResult<List<Clazz>>)
                        } else {
                            callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
            }
        }
    }

    /**
     * Null entries are skipped when building the video and image arrays. A null list produces an
     * empty array, so the body always has both "videos" and "imgs" keys.
     */
    @JvmStatic
    fun createNew(
        clazzId: String?,
        title: String?,
        describe: String?,
        videos: List<VideoBean?>?,
        imgs: MutableList<ImageBean?>?,
        callback: ResultCallback<Boolean>?
    ) {
        GlobalScope.launch {
            try {
                // Request body is built and sent on IO, the result is delivered on the main thread
                val result = withContext(Dispatchers.IO) {
                    val requestBody = JsonRequestBody(
                        JSONObject().apply {
                            // With org.json, putting a null value removes the key. A null title or
                            // describe is therefore left out of the body instead of being sent as
                            // null.
                            put("title", title)
                            put("describe", describe)
                            // For example, a videos list of [v1, null, v2] becomes a two-element
                            // array.
                            put("videos", JSONArray().apply {
                                videos?.forEach { video ->
                                    if (video != null) {
                                        put(JSONObject().apply {
                                            put("key", video.key)
                                            put("url", video.url)
                                            put("width", video.width)
                                            put("height", video.height)
                                        })
                                    }
                                }
                            })
                            put("imgs", JSONArray().apply {
                                imgs?.forEach { img ->
                                    if (img != null) {
                                        put(JSONObject().apply {
                                            put("key", img.key)
                                            put("url", img.url)
                                        })
                                    }
                                }
                            })
                        }.toString()
                    )
                    // clazzId is passed through unchanged, even when it is null.
                    RetrofitClientConfig.request { clazzService.postNew(clazzId, requestBody) }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {
                        if (result.data is HttpResult<*>) {
                            callback?.onSuccess(result.data as HttpResult<Boolean>)
                        } else {
                            callback?.onError(-1, "\u6570\u636e\u5f02\u5e38")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
            }
        }
    }

    /**
     * 删除动态
     * newId 动态 id
     * */
    @JvmStatic
    fun deleteNew(callback: ResultCallback<Boolean>?,newId : String) {
        // The callback comes before the id here. All of the work is delegated to
        // deleteNewCallback, and the Job is not returned.
        GlobalScope.launch { deleteNewCallback(newId, callback) }
    }

    /**
     * 获取学员列表
     */
    @JvmStatic
    fun students(clazzId: String, callback: ResultCallback<List<UserInfo>>?) = appScope().launch {
        // This returns the appScope Job, unlike clazzList, so the caller can cancel the request.
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {  clazzService.getStudents(clazzId) }
            }
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) {
                    if (result.data is HttpResult<*>) {
                        callback?.onSuccess(result.data)
                    } else callback?.onError(-1, "数据异常")
                } else {
                    val error = result as? ApiResult.Error
                    callback?.onError(error?.code ?: -1, error?.message)
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
        }
    }

    /**
     * This version does not switch dispatchers or wrap errors. Exceptions reach the caller, and it
     * is the overload that the callback-based videos below calls.
     */
    suspend fun videos(studentId:String, page: Int, size: Int): HttpResult<Page<HomeworkResultVideo>> {
        return clazzService.getHomeworkResults(studentId, page, size)
    }

    @JvmStatic
    fun grades(callback: ResultCallback<List<Grade>>?) {
        // gradesRequest runs without an explicit IO switch here. Only the handling of the result
        // or the failure is moved onto Main.
        appScope().launch {
            try {
                val result = gradesRequest()
                withContext(Dispatchers.Main) { handleGradesResult(result, callback) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { notifyGradesFailure(callback, e) }
            }
        }
    }


    @JvmStatic
    fun videos(studentId: String, page: Int, size: Int, callback: ResultCallback<Page<HomeworkResultVideo>>?) {
        appScope().launch {
            try {
                val result =
                    withContext(Dispatchers.IO) { RetrofitClientConfig.request { videos(studentId, page, size) } }
                withContext(Dispatchers.Main) {
                    // Every non-Success result goes through the else branch. An Error supplies its
                    // own code and message; anything else gets -1 and null.
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<Page<HomeworkResultVideo>>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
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
    }

    /**
     * Entry points for Java callers: each launches the matching loader on the app scope.
     */
    @JvmStatic
    fun homeworks(clazzId: String, page: Int, size: Int, callback: ResultCallback<Page<Homework>>?) =
        appScope().launch { loadHomeworks(clazzId, page, size, callback) }

    /**
     * The returned Job lets the caller cancel loadLastNew.
     */
    @JvmStatic
    fun lastNew(callback: ResultCallback<ClazzNew>?) = appScope().launch { loadLastNew(callback) }

    /**
     * newsLoad takes the callback first, so the arguments are reordered here.
     */
    @JvmStatic
    fun news(clazzId: String, page: Int, size: Int, callback: ResultCallback<Page<ClazzNew>>?) =
        appScope().launch { newsLoad(callback, clazzId, page, size) }

    /**
     * The callback is passed before newId, matching praiseNewWithCallback's parameter order.
     */
    @JvmStatic
    fun praiseNew(newId: String, callback: ResultCallback<Boolean>?) =
        appScope().launch { praiseNewWithCallback(callback, newId) }

    fun praiseVideo(dataId: String, callback: ResultCallback<Boolean>?) =
        appScope().launch { praiseVideoWithCallback(callback, dataId) }
}
