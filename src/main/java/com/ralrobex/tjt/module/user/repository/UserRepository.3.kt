package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.coroutine.appScope
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo
import com.ralrobex.tjt.module.user.data.UserLoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.api.UserApi
import org.json.JSONObject

object UserRepository {

    /**
     * The service is created on first use, not when the object loads.
     */
    private val userService: UserApi by lazy {
        UserService2.instance
    }

    suspend fun accountLogin(jsonBody: JsonRequestBody): ApiResult<HttpResult<UserLoginBean>> =
        RetrofitClientConfig.execute {
            userService.accountLogin(jsonBody)
        }

    /**
     * 开通账号
     */
    fun active(
        pwd: String, mobile: String,
        code: String, callback: ResultCallback<Boolean>?
    ) =
        appScope().launch {
            // Any exception from building the body, the request or the callback ends up as
            // onError(-1, e.message).
            try {
                val result: ApiResult<HttpResult<Boolean>>
                        = withContext(Dispatchers.IO) {
                    // Body fields are mobile, code and password. They are serialised on the IO
                    // dispatcher.
                    val jsonObject = JSONObject()
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    jsonObject.put("password", pwd)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    RetrofitClientConfig.execute {
                        userService.activate(jsonBody)
                    }
                }
                // Callbacks are always delivered on the main thread, both for results and for
                // exceptions, so callers may touch UI directly.
                withContext(Dispatchers.Main){
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>)
                                callback?.onSuccess(result.data)
                            else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        else -> {
                            // A non-success result that is not an ApiResult.Error reports code -1
                            // with a null message.
                            val error = result as? ApiResult.Error
                            callback?.onError(error?.code ?: -1, error?.message)
                        }
                    }
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main){
                    callback?.onError(-1, e.message)
                }
            }
        }

    /**
     * 刷新个人信息
     */
    fun flush(callback: ResultCallback<UserInfo>?) {
        // Unlike active, no Job is returned, so this refresh cannot be cancelled by the caller.
        appScope().launch {
            try {
                val result: ApiResult<HttpResult<UserInfo>> = withContext(Dispatchers.IO) { loadUserInfo() }
                withContext(Dispatchers.Main){
                    when (result) {
                        is ApiResult.Success -> {
                            if (result.data is HttpResult<*>)
                                callback?.onSuccess(result.data)
                            else {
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
                withContext(Dispatchers.Main){
                    callback?.onError(-1, e.message)
                }
            }
        }
    }


}
