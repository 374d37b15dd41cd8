package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.misc.api.CommonApi
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object CommonRepository {
    //region 网络请求

    private val commonService by lazy {
        CommonApi.create()
    }

    /**
     * 日志上传
     */
    suspend fun uploadLog(key: String?, bucket: String?): ApiResult<HttpResult<Boolean?>> {
        // A null key or bucket is not sent as JSON null; org.json removes the key instead.
        val postParams = JSONObject().apply {
            put("key", key)
            put("bucket", bucket)
        }
        val requestBody = JsonRequestBody(postParams.toString())
        return RetrofitClientConfig.request { commonService.uploadLog(requestBody) }
    }

    /**
     * 发送验证码
     */
    @JvmStatic
    fun code(mobile: String, type: String, callback: ResultCallback<String?>?) {
        // Runs in GlobalScope, so the request is not cancelled with the caller and the callback
        // can arrive later.
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    sendCodeRequest(mobile, type)
                }
                // Both success and error callbacks are delivered on the main thread.
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            // Only the outer type is checked; the String? type argument is
                            // assumed.
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<String?>)
                            } else {
                                // 处理类型不匹配的情况
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        else -> {
                            // Results that are neither Success nor Error report code -1 with a
                            // null message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any thrown error, including one from the callback itself, is reported as code
                // -1.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private suspend fun sendCodeRequest(mobile: String, type: String): ApiResult<HttpResult<String?>> {
        return RetrofitClientConfig.request { commonService.sendCode(mobile, type) }
    }

    /**
     * 意见反馈
     */
    @JvmStatic
    fun advise(
        title: String?,
        content: String?,
        urls: List<String?>?,
        callback: ResultCallback<Boolean?>?,
    ) {
        GlobalScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    adviseRequest(title, content, urls)
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            val data = result.data
                            if (data is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(data as HttpResult<Boolean?>)
                            } else {
                                // 处理类型不匹配的情况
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
     * 意见反馈
     */
    private suspend fun adviseRequest(
        title: String?,
        content: String?,
        urls: List<String?>?,
    ): ApiResult<HttpResult<Boolean?>> {
        // As in uploadLog, a null title or content leaves that key out of the body, because
        // org.json drops a key put with a null value.
        val postParams = JSONObject().apply {
            put("title", title)
            put("content", content)
            val urlsJArray = JSONArray()
            // Null entries are skipped, and a null list still sends "urls" as an empty array
            // rather than omitting it.
            urls?.forEach {
                if (null != it) {
                    urlsJArray.put(it)
                }
            }
            put("urls", urlsJArray)
        }
        val requestBody = JsonRequestBody(postParams.toString())
        return RetrofitClientConfig.request { commonService.submitAdvise(requestBody) }
    }

    //endregion 网络请求
}
