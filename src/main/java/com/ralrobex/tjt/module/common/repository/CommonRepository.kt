/*
 * Wraps the shared HTTP endpoints of CommonApi in one singleton, and sends every request through
 * RetrofitClientConfig.request on the lazily built commonService. The suspend functions return the
 * ApiResult to the caller. The @JvmStatic functions start a detached coroutine on GlobalScope and
 * report only through a nullable ResultCallback. tabConfig and advise run the request on
 * Dispatchers.IO and then call the callback on Dispatchers.Main.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.http.api.RetrofitFactory
import app.misc.api.CommonApi
import com.ralrobex.tjt.coroutine.withHttpContext
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.common.data.OssBean
import com.ralrobex.tjt.module.common.data.TabConfig
import com.ralrobex.tjt.module.common.data.VersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The only state is the lazily built service, created on the first call of any method that uses
 * it.
 */
object CommonRepository {

    //生成Service接口实例
    internal val commonService: CommonApi by lazy { RetrofitFactory.create(CommonApi::class.java, "https://m.service.example") }

    /**
     * OSS配置获取
     *
     * @return OssBean数据结果
     */
    suspend fun ossConfig(): ApiResult<HttpResult<OssBean>> =
        RetrofitClientConfig.request {
            // The result is passed back unchanged, and there is no dispatcher switch here, so the
            // request runs in the caller's context.
            commonService.fetchOssConfig()
        }

    /**
     * 发送手机验证码
     *
     * @param mobile 手机号码
     * @param type 操作类型
     */
    @JvmStatic
    fun sendCode(mobile: String, type: String, callback: ResultCallback<String>?) {
        // The launched job is not returned, so a caller cannot cancel it and it is not tied to any
        // lifecycle.
        GlobalScope.launch {
            withHttpContext(callback) {
                val jsonObj = JSONObject()
                jsonObj.put("mobile", mobile)
                jsonObj.put("type", type)
                // The body is built before the request and captured by it
                val body = JsonRequestBody(jsonObj.toString())
                RetrofitClientConfig.request {
                    commonService.sendSmsCode(body)
                }
            }
        }
    }

    /**
     * 重置密码
     */
    @JvmStatic
    fun resetPwd(callback: ResultCallback<String>?) {
        // Sends no parameters. Like sendCode, it runs detached and reports only through the callback.
        GlobalScope.launch {
            withHttpContext(callback) {
                RetrofitClientConfig.request {
                    commonService.fetchResetPwdCode()
                }
            }
        }
    }

    /**
     * Unlike the other launchers, this returns the Job from GlobalScope.launch, so a caller can
     * keep or cancel it.
     */
    @JvmStatic
    fun tabConfig(callback: ResultCallback<TabConfig>?) = GlobalScope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    commonService.fetchTabConfig()
                }
            }

            // Callbacks run on the main thread, so they may touch the UI.
            withContext(Dispatchers.Main) {
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        if (response is HttpResult<*>) {
                            // The is-check only confirms an HttpResult. The TabConfig type
                            // argument is unchecked because of erasure, so a payload of the wrong
                            // type only fails later, when the callback reads the data.
                            callback?.onSuccess(response as HttpResult<TabConfig>)
                        } else {
                            // -1 is the local code when the payload is not an HttpResult.
                            callback?.onError(-1, "数据异常")
                        }
                    }

                    is ApiResult.Error -> {
                        callback?.onError(result.code, result.message)
                    }
                }
            }

        } catch (e: Throwable) {
            // An exception from the request, or one thrown inside a callback in the Main block,
            // ends up here as onError(-1, message). The message may be null.
            withContext(Dispatchers.Main) {
                callback?.onError(-1, e.message)
            }
        }
    }

    /**
     * 日志上传
     */
    suspend fun uploadLog(key: String?, bucket: String?): ApiResult<HttpResult<Boolean>> {
        // With org.json, putting a null value removes the key, so a null key or bucket is left out
        // of the body instead of being sent as null.
        val postParams = JSONObject().apply {
            put("key", key)
            put("bucket", bucket)
        }
        val requestBody = JsonRequestBody(postParams.toString())
        // No dispatcher switch, so this runs in the caller's context, like ossConfig.
        return RetrofitClientConfig.request { commonService.uploadUserLog(requestBody) }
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
                            // If the result is neither Success nor Error, the cast yields null,
                            // and the callback gets code -1 and a null message.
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
    ): ApiResult<HttpResult<Boolean>> {
        val postParams = JSONObject().apply {
            // A null title or content is left out of the JSON, in the same way as in uploadLog.
            put("title", title)
            put("content", content)
            val urlsJArray = JSONArray()
            // Null entries are dropped and a null list gives an empty array. For example, ["a",
            // null, "b"] is sent as ["a","b"], and null urls is sent as "urls": [].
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

    /**
     * 客户端版本信息
     */
    @JvmStatic
    fun version(callback: ResultCallback<VersionInfo>?) {
        // The callback is forwarded as given to loadVersion, which does the work.
        GlobalScope.launch { loadVersion(callback) }
    }

    /**
     * 上报视频观看状态
     */
    @JvmStatic
    fun videoLook(callback: ResultCallback<Boolean>?, sourceType: String?, dataId: String?, videoId: String?, duration: Long?) {
        // All arguments, nulls included, go unchanged to videoLookBlock.
        GlobalScope.launch { videoLookBlock(callback, sourceType, dataId, videoId, duration) }
    }
}
