package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.misc.api.CommonApi
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CommonRepository {
    /**
     * The service is created on first use.
     */
    private val commonService: CommonApi by lazy {
        RetrofitClientConfig.create(CommonApi::class.java)
    }

    suspend fun resetPwd(callback: ResultCallback<String>?) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.execute {
                    commonService.resetPassword()
                }
            }

            // Callbacks always run on the main thread, so callers may touch UI directly.
            withContext(Dispatchers.Main) {
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        if (response is HttpResult<*>) {
                            // The is-check cannot see the erased type argument, so the String
                            // payload is unchecked until the callback reads it.
                            callback?.onSuccess(response as HttpResult<String>)
                        } else {
                            // -1 marks a success whose payload is not an HttpResult, the same code
                            // used for thrown exceptions.
                            callback?.onError(-1, "数据异常")
                        }
                    }
                    is ApiResult.Error -> {
                        callback?.onError(result.code, result.message)
                    }
                }
            }

        } catch (e: Throwable) {
            // Anything thrown in the try, including from the callback itself, is reported here as
            // code -1 on the main thread.
            withContext(Dispatchers.Main) {
                callback?.onError(-1, e.message)
            }
        }
    }

    suspend fun tabConfig(callback: ResultCallback<TabConfig>?) {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.execute {
                    commonService.fetchTabConfig()
                }
            }

            withContext(Dispatchers.Main) {
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        if (response is HttpResult<*>) {
                            callback?.onSuccess(response as HttpResult<TabConfig>)
                        } else {
                            callback?.onError(-1, "数据异常")
                        }
                    }

                    is ApiResult.Error -> {
                        callback?.onError(result.code, result.message)
                    }
                }
            }

        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                callback?.onError(-1, e.message)
            }
        }
    }

    /**
     * Unlike the callback methods, this switches no dispatcher and returns the result to the
     * caller.
     */
    suspend fun uploadLog(jsonBody: JsonRequestBody) : ApiResult<HttpResult<Boolean>> {
        return RetrofitClientConfig.execute {
            commonService.uploadUserLog(jsonBody)
        }
    }
}
