package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.api.StatService
import com.ralrobex.tjt.module.stat.data.TodayStat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 统计模块仓库
 *
 * 所有请求都在 appScope 中发起，在 IO 线程请求，在主线程回调结果。
 */
object StatRepository {

    /**
     * The service is created on first use, not when the object is initialised.
     */
    private val statService by lazy { RetrofitClientConfig.create(StatService::class.java) }

    // =====================================================================
    // 上报活跃状态
    // =====================================================================

    /**
     * 上报活跃状态（节流 2000ms）
     *
     * 与上一次发起请求的间隔不超过 2000ms 的调用会被丢弃。
     */
    fun reportActive(callback: ResultCallback<Boolean>?) {
        val currentTime = System.currentTimeMillis()
        // Calls whose gap from the last accepted call is 2000 ms or less are dropped without any
        // callback. For example, accepted at 1000, then 3000 is dropped and 3001 is sent.
        if (currentTime - lastActiveMillis <= 2000) {
            return
        }
        // The timestamp is recorded before the request starts, so a failed or still-pending
        // request also blocks calls for the next 2000 ms.
        lastActiveMillis = currentTime

        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        statService.active()
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                // Only the outer HttpResult type is checked here. A payload of
                                // another type is not caught at this point; it fails later, where
                                // the data is read as Boolean.
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<Boolean>)
                            } else {
                                // A successful call whose body is not an HttpResult is still
                                // reported through onError, with code -1.
                                callback?.onError(-1, "数据异常")
                            }
                        }
                        else -> {
                            // A non-success result that is not ApiResult.Error is reported with
                            // code -1 and a null message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message ?: "网络错误")
                }
            }
        }
    }

    /**
     * Starting at -1 makes the gap on the first call larger than 2000, so the first call is always
     * sent.
     */
    private var lastActiveMillis: Long = -1L

    // =====================================================================
    // 获取今日统计
    // =====================================================================

    /**
     * 获取今日统计
     */
    fun loadTodayStat(type: String, callback: ResultCallback<TodayStat>?) {
        // There is no throttling here. Every call sends its own request.
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        statService.statToday(type)
                    }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {
                        val data = result.data
                        if (data is HttpResult<*>) {
                            @Suppress("UNCHECKED_CAST")
                            callback?.onSuccess(data as HttpResult<TodayStat>)
                        } else {
                            callback?.onError(-1, "数据异常")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message ?: "网络错误")
                }
            }
        }
    }

    // =====================================================================
    // 提交测试成绩
    // =====================================================================

    /**
     * 提交测试成绩
     */
    fun submitTestScore(score: Double, type: String, callback: ResultCallback<Boolean>?) {
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        statService.testScore(score, type)
                    }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {
                        val data = result.data
                        if (data is HttpResult<*>) {
                            @Suppress("UNCHECKED_CAST")
                            callback?.onSuccess(data as HttpResult<Boolean>)
                        } else {
                            callback?.onError(-1, "数据异常")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message ?: "网络错误")
                }
            }
        }
    }

    // =====================================================================
    // 提交 trials 成绩
    // =====================================================================

    /**
     * 提交 trials 成绩
     */
    fun submitTrialsScore(
        trialId: String,
        key: String,
        value: Double,
        callback: ResultCallback<Int>?
    ) {
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        statService.trialsScore(trialId, key, value)
                    }
                }
                withContext(Dispatchers.Main) {
                    if (result is ApiResult.Success) {
                        val data = result.data
                        if (data is HttpResult<*>) {
                            @Suppress("UNCHECKED_CAST")
                            callback?.onSuccess(data as HttpResult<Int>)
                        } else {
                            callback?.onError(-1, "数据异常")
                        }
                    } else {
                        val error = result as? ApiResult.Error
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message ?: "网络错误")
                }
            }
        }
    }
}
