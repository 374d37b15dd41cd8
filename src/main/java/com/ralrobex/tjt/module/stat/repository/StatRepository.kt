/*
 * Exposes the statistics HTTP endpoints as callback-style functions on a singleton. Each function
 * launches a coroutine, runs the request on Dispatchers.IO, and delivers the outcome to an
 * optional ResultCallback on Dispatchers.Main. In the inline flows, a successful ApiResult whose
 * data is an HttpResult goes to onSuccess. A success carrying any other payload, an
 * ApiResult.Error, or a thrown exception goes to onError, with -1 as the fallback code. The object
 * shares a lazily created StatApi service and a timestamp that throttles active-status reports.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import app.stat.api.StatApi
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean
import com.ralrobex.tjt.module.stat.data.BmiResult
import com.ralrobex.tjt.module.stat.data.ClazzStat
import com.ralrobex.tjt.module.stat.data.QuizItem
import com.ralrobex.tjt.module.stat.data.RanksClazz
import com.ralrobex.tjt.module.stat.data.RanksGrade
import com.ralrobex.tjt.module.stat.data.RanksStudent
import com.ralrobex.tjt.module.stat.data.TodayStat
import com.ralrobex.tjt.module.stat.data.Trial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 统计模块仓库
 *
 * 所有请求都在 IO 线程请求，在主线程回调结果。
 */
object StatRepository {
    @JvmStatic
    fun getItems(callback:ResultCallback<QuizItem>?,sid:String){
        // GlobalScope is used here rather than appScope(), so this request runs outside the app
        // scope's job.
        GlobalScope.launch {
            // any exception thrown while requesting or dispatching is reported as an error
            runCatching {
                // The result is whatever RetrofitClientConfig.request produces, and the when below
                // checks it against the ApiResult subtypes.
                val result=withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        StatRepository.statService.value.getQuizItems(sid)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            // Only the HttpResult wrapper can be checked at runtime; its type
                            // argument is erased, so the cast to HttpResult<QuizItem> is not
                            // verified here.
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<QuizItem>)
                            }else{
                                callback?.onError(-1,"数据异常")
                            }
                        }
                        else -> {
                            // Any non-Success result lands here: an ApiResult.Error passes on its
                            // code and message, while anything else yields code -1 and a null
                            // message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            }.onFailure {
                // The failure path also switches to Main so the callback stays on the main thread.
                // Because onSuccess runs inside runCatching, an exception it throws also ends up
                // here and triggers onError after onSuccess.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, it.message)
                }
            }
        }
    }

    /**
     * Uses the same request-then-dispatch flow as getItems for class rankings, filtered by
     * dateType and timestamp; here the callback is the last parameter rather than the first.
     */
    fun ranksClazz(dateType:String,timestamp:Long,callback:ResultCallback<List<RanksClazz>?>?){
        GlobalScope.launch {
            // any exception thrown while requesting or dispatching is reported as an error
            runCatching {
                val result=withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        StatRepository.statService.value.getClazzRanks(dateType,timestamp)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>) {
                                callback?.onSuccess(result.data as HttpResult<List<RanksClazz>?>)
                            }else{
                                callback?.onError(-1,"数据异常")
                            }
                        }
                        else -> {
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, it.message)
                }
            }
        }
    }
    // reuse service instance
    internal val statService: Lazy<StatApi> = lazy { StatServiceFactory() }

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
        // lastActiveMillis starts at -1, so the first call always passes. With a previous accepted
        // call at t=10000, a call at 12000 (difference 2000) is dropped, while one at 12001
        // proceeds.
        if (currentTime - lastActiveMillis <= 2000) {
            return
        }
        // The timestamp is recorded before the request starts, so a request that fails still
        // blocks further reports for the next 2000 ms.
        lastActiveMillis = currentTime

        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // fetchActiveStatus is wrapped by RetrofitClientConfig.request so that the
                    // when below receives an ApiResult.
                    RetrofitClientConfig.request { fetchActiveStatus() }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<Boolean>)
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
                // Throwables from the request or from the callbacks are handed to
                // reportActiveError on Main.
                withContext(Dispatchers.Main) { reportActiveError(callback, e) }
            }
        }
    }

    /**
     * Wall-clock millis of the last accepted reportActive call, with -1 meaning none yet; it is
     * read and written only by reportActive.
     */
    private var lastActiveMillis: Long = -1L

    // =====================================================================
    // 获取今日统计
    // =====================================================================

    /**
     * 获取今日统计
     */
    @JvmStatic
    fun loadTodayStat(type: String, callback: ResultCallback<TodayStat>?) {
        // Fetching and handling are split: statTodayFetch runs on IO and its result goes to
        // statTodayHandle on Main, while any throwable from either step goes to statTodayError.
        appScope().launch {
            try {
                val result = withContext(Dispatchers.IO) { statTodayFetch(type) }
                withContext(Dispatchers.Main) { statTodayHandle(result, callback) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { statTodayError(callback, e) }
            }
        }
    }

    // =====================================================================
    // 提交测试成绩
    // =====================================================================

    /**
     * 提交测试成绩
     */
    @JvmStatic
    fun submitTestScore(score: Double, type: String, callback: ResultCallback<Boolean>?) {
        appScope().launch {
            try {
                // testScoreWithHttpContext gets score and type unchanged; its result is
                // interpreted by testScoreCallback on Main, and throwables go to testScoreError.
                val result = withContext(Dispatchers.IO) {
                    testScoreWithHttpContext(score, type)
                }
                withContext(Dispatchers.Main) { testScoreCallback(result, callback) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { testScoreError(callback, e) }
            }
        }
    }

    // =====================================================================
    // 提交 trials 成绩
    // =====================================================================

    /**
     * 提交 trials 成绩
     */
    @JvmStatic
    fun submitTrialsScore(
        trialId: String,
        key: String,
        value: Double,
        callback: ResultCallback<Int>?
    ) {
        appScope().launch {
            try {
                // postTrialScore sends the trialId, key and value triple; deliverTrialsScore then
                // reports to a callback typed as Int, and reportTrialsScoreError handles
                // throwables.
                val result = withContext(Dispatchers.IO) {
                    postTrialScore(trialId, key, value)
                }
                withContext(Dispatchers.Main) { deliverTrialsScore(result, callback) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) { reportTrialsScoreError(callback, e) }
            }
        }
    }

    /**
     * Entry points for Java callers: each launches the matching loader on the app scope.
     */
    fun ranksGrade(dateType: String, timestamp: Long, callback: ResultCallback<List<RanksGrade>>?) =
        appScope().launch { loadRanksGrade(callback, dateType, timestamp) }

    fun ranksVideo(
        dateType: String, timestamp: Long, clazzId: String?, gradeKey: String?, page: Int, size: Int,
        callback: ResultCallback<Page<HomeworkResultBean>>?
    ) = appScope().launch { loadRanksVideo(callback, dateType, timestamp, clazzId, gradeKey, page, size) }

    /**
     * Returns the launched Job, so a caller can cancel the load; paging arguments are forwarded
     * as-is to loadRanksStudent.
     */
    @JvmStatic
    fun ranksStudent(
        dateType: String, timestamp: Long, clazzId: String?, gradeKey: String?, page: Int, size: Int,
        callback: ResultCallback<Page<RanksStudent>>?
    ) = appScope().launch { loadRanksStudent(callback, dateType, timestamp, clazzId, gradeKey, page, size) }

    /**
     * weight and height are passed as Int to loadBmi without any range checks here.
     */
    @JvmStatic
    fun bmi(weight: Int, height: Int, callback: ResultCallback<BmiResult>?) =
        appScope().launch { loadBmi(weight, height, callback) }

    /**
     * All four values, including value, are passed to loadScore as strings; the callback is listed
     * first in the helper call but last here.
     */
    @JvmStatic
    fun score(studentId: String, date: String, type: String, value: String, callback: ResultCallback<Boolean>?) =
        appScope().launch { loadScore(callback, studentId, date, type, value) }

    @JvmStatic
    fun statClazz(callback: ResultCallback<ClazzStat>?) = appScope().launch { loadClazzStat(callback) }

    /**
     * This is the only entry point whose callback parameter is non-nullable.
     */
    @JvmStatic
    fun trialsInfo(callback: ResultCallback<Trial>) = appScope().launch { loadTrialsInfo(callback) }
}
