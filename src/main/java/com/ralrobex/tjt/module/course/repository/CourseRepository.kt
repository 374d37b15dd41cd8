/*
 * Fetches course data from a remote service off the main thread and passes the outcome to an
 * optional callback on the main thread. Each public method launches a coroutine in appScope and
 * runs one CourseApi call, wrapped by RetrofitClientConfig.request, on Dispatchers.IO. It then
 * maps the ApiResult on Dispatchers.Main: a Success carrying an HttpResult goes to onSuccess, and
 * every other outcome goes to onError. The methods share only the lazily built service and differ
 * in endpoint and declared result type. Calls return at once and results arrive later.
 */
package com.ralrobex.tjt.module.course.repository

import app.course.api.CourseApi
import app.http.api.ApiResult
import app.http.api.RetrofitFactory
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.course.data.Course
import com.ralrobex.tjt.module.course.data.CourseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CourseRepository {

    /**
     * Built on first use, then reused by all three methods.
     */
    private val courseService by lazy {
        RetrofitFactory.create(CourseApi::class.java, "https://m.service.example")
    }

    @JvmStatic
    fun loadCourseChildren(id: String, callback: ResultCallback<List<CourseItem>>?) {
        // Returns immediately and the callback fires later. With a null callback the request still
        // runs, but its outcome is dropped.
        appScope().launch {
            try {
                // Only the finished ApiResult crosses back from the IO dispatcher.
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        courseService.fetchCourseItemChildren(id)
                    }
                }
                // Switching to Main before any callback call means onSuccess and onError always
                // run on the main thread, on the catch path as well.
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            // Only the outer HttpResult type is checked. The cast to the list
                            // element type is unchecked, so a wrong element type shows up only
                            // when elements are read.
                            if (data is HttpResult<*>) {
                                callback?.onSuccess(data as HttpResult<List<CourseItem>>)
                            } else {
                                // A Success whose data isn't an HttpResult is reported as code -1
                                // with a fixed message.
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        is ApiResult.Error -> {
                            // Keeps the code and message carried by ApiResult.Error.
                            callback?.onError(result.code, result.message)
                        }

                        else -> {
                            // Any other ApiResult variant becomes code -1 with a null message.
                            callback?.onError(-1, null)
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    // Anything thrown by the request or by onSuccess itself ends up here as code
                    // -1 with the exception message, which may be null. So a callback that throws
                    // in onSuccess also receives onError.
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Same flow as loadCourseChildren, for a single course.
     */
    @JvmStatic
    fun course(id: String, callback: ResultCallback<Course>?) {
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        courseService.fetchCourse(id)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                // The same unchecked cast as in loadCourseChildren, here to a
                                // single Course.
                                callback?.onSuccess(data as HttpResult<Course>)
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
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Same flow as loadCourseChildren, with no id.
     */
    fun courses(callback: ResultCallback<List<CourseItem>>?) {
        // This method has no @JvmStatic, so Java callers reach it through the object instance
        // instead of a static call.
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        // The series listing takes no id, so this request has no parameters.
                        courseService.fetchCourseSeries()
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                callback?.onSuccess(data as HttpResult<List<CourseItem>>)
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
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }
}
