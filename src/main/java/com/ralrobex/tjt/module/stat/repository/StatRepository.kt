package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import app.common.core.module.stat.service.StatService
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.stat.data.QuizItem
import com.ralrobex.tjt.module.stat.data.RanksClazz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StatRepository {
    fun getItems(callback:ResultCallback<QuizItem>?,sid:String){
        GlobalScope.launch {
            // any exception thrown while requesting or dispatching is reported as an error
            runCatching {
                val result=withContext(Dispatchers.IO) {
                    RetrofitClientConfig.execute {
                        StatRepository.statService.value.getQuizItems(sid)
                    }
                }
                // Callbacks are always delivered on the main thread, whatever the outcome.
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>) {
                                // Only the HttpResult wrapper is checked; the element type is an
                                // unchecked cast.
                                callback?.onSuccess(result.data as HttpResult<QuizItem>)
                            }else{
                                callback?.onError(-1,"数据异常")
                            }
                        }
                        else -> {
                            // Any non-Success result that is not an Error is reported as code -1
                            // with a null message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            }.onFailure {
                // This also catches exceptions thrown by onSuccess itself, so a callback can
                // receive onError after onSuccess.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, it.message)
                }
            }
        }
    }

    fun ranksClazz(callback:ResultCallback<List<RanksClazz>?>?,dateType:String,timestamp:Long){
        GlobalScope.launch {
            // any exception thrown while requesting or dispatching is reported as an error
            runCatching {
                val result=withContext(Dispatchers.IO) {
                    RetrofitClientConfig.execute {
                        StatRepository.statService.value.getRanks(dateType,timestamp)
                    }
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>) {
                                // The same unchecked cast applies here, and the list inside may be
                                // null.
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
    private val statService: Lazy<StatService> = lazy {
        // Lazy keeps no value when this throws, so a later call retries; the exception is raised
        // on the IO dispatcher and reaches the caller as onError(-1, message).
        RetrofitClientConfig.getCache("stat/", true)
            ?.create(StatService::class.java)
            ?: throw IllegalStateException("Retrofit stat client not initialized")
    }
}
