package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.module.user.api.UserService
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UserRepository {
    private val userService by lazy(mode = LazyThreadSafetyMode.NONE) {
        RetrofitClientConfig.create(UserService::class.java)
    }

    /**
     * 第二步校验账号密码接口
     */
    fun checkUser(
        mobile: String?,
        code: String?,
        userType: String?,
        callback: ResultCallback<List<UserInfo>>?,
    ) {
        // GlobalScope is not tied to the caller's lifecycle, so the callback still runs after the
        // caller has gone away.
        GlobalScope.launch {
            try {
                // Request runs on IO, the callback is invoked on Main
                val body = withContext(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    // org.json drops a key whose value is null, so a null argument leaves that
                    // field out of the body rather than sending null.
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    jsonObject.put("userType", userType)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    RetrofitClientConfig.request { userService.checkAccounts(jsonBody) }
                }
                withContext(Dispatchers.Main) {
                    when (body) {
                        is ApiResult.Success -> {
                            val httpResult = body.data
                            if (httpResult is HttpResult<*>) {
                                // The cast checks only that the result is an HttpResult. Its list
                                // element type is never verified, so a payload of the wrong type
                                // fails later where it is used.
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(httpResult as HttpResult<List<UserInfo>>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        else -> {
                            // Any other non-Success result is reported as code -1 with a null
                            // message.
                            val error = (body as? ApiResult.Error)
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                // This catches exceptions from building the body, from the request and from the
                // callback itself. If onSuccess throws, onError is then called as well.
                withContext(Dispatchers.Main) {
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * 绑定手机号
     */
    fun bindMobile(
        mobile: String?,
        code: String?,
        callback: ResultCallback<Boolean>?,
    ) {
        GlobalScope.launch {
            try {
                // Request runs on IO, the callback is invoked on Main
                val body = withContext(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    // A null mobile or code is left out of the body, not sent as null.
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    RetrofitClientConfig.request { userService.bindMobile(jsonBody) }
                }
                withContext(Dispatchers.Main) {
                    when (body) {
                        is ApiResult.Success -> {
                            val httpResult = body.data
                            if (httpResult is HttpResult<*>) {
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(httpResult as HttpResult<Boolean>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        else -> {
                            val error = (body as? ApiResult.Error)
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
}
