package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import app.base.core.module.user.service.UserService
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo
import com.ralrobex.tjt.module.user.data.UserLoginBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object UserRepository {

    /**
     * Lazy: the Retrofit service is built on first request.
     */
    private val userService: UserService by lazy {
        RetrofitClientConfig.create(UserService::class.java)
    }

    /**
     * 手机号登录
     */
    private suspend fun mobileLoginRequest(body: JsonRequestBody?): HttpResult<UserLoginBean> {
        return userService.mobileLogin(body)
    }

    /**
     * 退出登录
     */
    private suspend fun logOffRequest(): HttpResult<Boolean> {
        return userService.logOff()
    }

    /**
     * 刷新用户信息
     */
    private suspend fun refreshUserInfoRequest(): HttpResult<UserInfo> {
        return userService.refreshUserInfo()
    }

    /**
     * 重置密码
     */
    private suspend fun resetPwdRequest(body: JsonRequestBody?): HttpResult<Boolean> {
        return userService.resetPwd(body)
    }

    /**
     * -1 marks locally raised failures; a null callback drops them.
     */
    private fun notifyFlushError(callback: ResultCallback<*>?, e: Throwable) {
        callback?.onError(-1, e.message)
    }

    suspend fun logOff(callback: ResultCallback<Boolean>?) {
        try {
            // The request runs on the IO dispatcher; every callback below is invoked on Main.
            when (val result = withContext(Dispatchers.IO) {
                RetrofitClientConfig.request {
                    logOffRequest()
                }
            }) {
                is ApiResult.Success -> {
                    val resultInfo = result.data
                    withContext(Dispatchers.Main) {
                        // Success data that is not an HttpResult is reported as error -1.
                        if (resultInfo is HttpResult<*>) {
                            callback?.onSuccess(resultInfo)
                        } else {
                            notifyFlushError(callback, Error("数据异常"))
                        }
                    }
                }

                else -> {
                    // Any non-Success result lands here; one that is not ApiResult.Error yields
                    // code -1 and a null message.
                    val error = result as? ApiResult.Error
                    withContext(Dispatchers.Main) {
                        callback?.onError(error?.code ?: -1, error?.message)
                    }
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) {
                notifyFlushError(callback, e)
            }
        }
    }

    private suspend fun resetPwdWithContext(
        passwd: String, code: String
    ): ApiResult<HttpResult<Boolean>> {
        val body = JSONObject()
        body.put("passwd", passwd)
        body.put("code", code)

        val requestBody = JsonRequestBody(body.toString())

        return RetrofitClientConfig.request {
            resetPwdRequest(requestBody)
        }
    }
}
