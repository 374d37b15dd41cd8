/*
 * Wraps four homework-result HTTP calls so callers get each outcome through a ResultCallback on
 * the main thread. Each suspend method runs its request on Dispatchers.IO through
 * RetrofitClientConfig.request, then switches to Dispatchers.Main to route the ApiResult to
 * onSuccess or onError. All four share one lazily built service. The plain overloads at the end
 * start the suspend methods from GlobalScope, so Java callers need no coroutine.
 */
package com.ralrobex.tjt.module.workresult.repository

import homework.api.HomeworkResultApi
import app.http.api.ApiResult
import app.http.api.ResultCallback
import app.http.api.RetrofitFactory
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.workresult.data.FinishedCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object WorkResultRepository {
    /**
     * The service is built on first access, so it is not created until a request is made, and
     * later calls reuse the same instance.
     */
    private val service by lazy {
        RetrofitFactory.create(HomeworkResultApi::class.java, "https://m.app-host.example")
    }

    suspend fun finishedCount(callback: ResultCallback<FinishedCount>?, day: String) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    service.getMonthlyRecords(day)
                }
            }

            withContext(Dispatchers.Main) {
                // Only the HttpResult class is checked at runtime because the type argument is
                // erased, so the cast below relies on the body really holding a FinishedCount.
                if (result is ApiResult.Success && result.data is HttpResult<*>) {
                    callback?.onSuccess(result.data as HttpResult<FinishedCount>)
                } else if (result is ApiResult.Success) {
                    // A success whose data is not an HttpResult is reported as an error with code
                    // -1 and a fixed message.
                    callback?.onError(-1, "数据异常")
                } else {
                    // A result that is neither Success nor Error leaves error null, which gives
                    // code -1 and a null message.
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


    /**
     * Follows the same flow as finishedCount, calling setResultPrivacy and passing a successful
     * body on as HttpResult<Boolean>.
     */
    suspend fun privacy(callback: ResultCallback<Boolean>?, homeworkId: String) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    service.setResultPrivacy(homeworkId)
                }
            }

            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success && result.data is HttpResult<*>) {
                    callback?.onSuccess(result.data as HttpResult<Boolean>)
                } else if (result is ApiResult.Success) {
                    callback?.onError(-1, "数据异常")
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


    /**
     * Mirrors privacy but calls removeResultPrivacy.
     */
    suspend fun unPrivacy(callback: ResultCallback<Boolean>?, homeworkId: String) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    service.removeResultPrivacy(homeworkId)
                }
            }

            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success && result.data is HttpResult<*>) {
                    callback?.onSuccess(result.data as HttpResult<Boolean>)
                } else if (result is ApiResult.Success) {
                    callback?.onError(-1, "数据异常")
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

    /**
     * Follows the same flow with deleteResult, keyed by a result id instead of a homework id.
     */
    suspend fun removeResult(callback: ResultCallback<Boolean>?, resultId: String) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    service.deleteResult(resultId)
                }
            }

            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success && result.data is HttpResult<*>) {
                    callback?.onSuccess(result.data as HttpResult<Boolean>)
                } else if (result is ApiResult.Success) {
                    callback?.onError(-1, "数据异常")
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

    /**
     * Entry points for Java: each launches the suspend function of the same name.
     */
    fun finishedCount(day: String, callback: ResultCallback<FinishedCount>?) {
        // The arguments are in the reverse order from the suspend version, which keeps the two
        // overloads from having the same parameter list. GlobalScope is not tied to any lifecycle,
        // so the callback may run after the caller is gone.
        GlobalScope.launch { finishedCount(callback, day) }
    }

    fun privacy(homeworkId: String, callback: ResultCallback<Boolean>?) {
        GlobalScope.launch { privacy(callback, homeworkId) }
    }

    fun unPrivacy(homeworkId: String, callback: ResultCallback<Boolean>?) {
        GlobalScope.launch { unPrivacy(callback, homeworkId) }
    }

    fun removeResult(resultId: String, callback: ResultCallback<Boolean>?) {
        // A null callback still sends the delete request, and the outcome is simply discarded.
        GlobalScope.launch { removeResult(callback, resultId) }
    }
}
