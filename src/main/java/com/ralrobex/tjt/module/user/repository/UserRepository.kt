/*
 * Wraps the user-account HTTP calls for both Java and Kotlin callers. The callback entry points
 * launch a coroutine and build a JSON body on Dispatchers.IO. They send it through
 * RetrofitClientConfig.request and switch to Dispatchers.Main to pass the ApiResult to a
 * ResultCallback. The internal and public suspend functions instead return an HttpResult or an
 * ApiResult directly, so the caller's coroutine chooses the thread. The shown requests all use one
 * lazily built userService, and an exception thrown in any callback flow is reported through
 * onError with code -1.
 */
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import user.api.UserApi

object UserRepository {
    /**
     * The lazy delegate runs the factory on first access only and then caches the result. Its
     * default mode is synchronized, so concurrent first calls still share a single UserApi
     * instance.
     */
    internal val userService: UserApi by lazy(UserServiceFactory)

    /**
     * 第二步校验账号密码接口
     */
    @JvmStatic
    fun checkUser(
        mobile: String?,
        code: String?,
        userType: String?,
        callback: ResultCallback<List<UserInfo>>?,
    ) {
        // A GlobalScope coroutine is not cancelled along with any screen or component, so the
        // callback can run after the caller has gone away.
        GlobalScope.launch {
            try {
                // Request runs on IO, the callback is invoked on Main
                val body = withContext(Dispatchers.IO) {
                    // With org.json, putting a null value removes the key instead of writing JSON
                    // null. For example, a null userType sends a body with only mobile and code.
                    val jsonObject = JSONObject()
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    jsonObject.put("userType", userType)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    // request turns the call outcome into an ApiResult, and the when block below
                    // branches on it as Success or Error.
                    RetrofitClientConfig.request { userService.checkAccounts(jsonBody) }
                }
                withContext(Dispatchers.Main) {
                    when (body) {
                        is ApiResult.Success -> {
                            val httpResult = body.data
                            // The type check only confirms that data is some HttpResult. Any other
                            // payload becomes onError with code -1.
                            if (httpResult is HttpResult<*>) {
                                // Generics are erased, so this cast checks nothing at runtime. If
                                // the element type does not match UserInfo, the failure only shows
                                // up where the callback reads the list.
                                @Suppress("UNCHECKED_CAST")
                                callback?.onSuccess(httpResult as HttpResult<List<UserInfo>>)
                            } else {
                                callback?.onError(-1, "数据异常")
                            }
                        }

                        else -> {
                            // Any result that is neither Success nor Error is reported as code -1
                            // with a null message.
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

    /**
     * 绑定手机号
     */
    @JvmStatic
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
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    // This is the same flow as checkUser but without userType, and a successful
                    // result is delivered as HttpResult<Boolean>.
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

    /**
     * 手机号登录
     */
    internal suspend fun mobileLoginRequest(body: JsonRequestBody?): HttpResult<UserLoginBean> {
        // The service is called here without going through RetrofitClientConfig.request. Network
        // or parsing exceptions therefore reach the suspend caller as thrown exceptions, not as an
        // ApiResult.Error.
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
    internal suspend fun flushRequest(): HttpResult<UserInfo> {
        return userService.refreshUserInfo()
    }

    /**
     * This is shared by both failure paths of logOff. When it is given Error("数据异常"), the callback
     * receives that string as its message.
     */
    private fun notifyFlushError(callback: ResultCallback<*>?, e: Throwable) {
        callback?.onError(-1, e.message)
    }

    @JvmStatic
    fun logOff(callback: ResultCallback<Boolean>?) {
        GlobalScope.launch {
            try {
                // Only the request runs on IO. Each branch below switches to Main on its own, just
                // before it calls the callback.
                when (val result = withContext(Dispatchers.IO) {
                    RetrofitClientConfig.request {
                        logOffRequest()
                    }
                }) {
                    is ApiResult.Success -> {
                        val resultInfo = result.data
                        withContext(Dispatchers.Main) {
                            if (resultInfo is HttpResult<*>) {
                                callback?.onSuccess(resultInfo)
                            } else {
                                notifyFlushError(callback, Error("数据异常"))
                            }
                        }
                    }

                    else -> {
                        // This mirrors the error mapping in checkUser: a missing code becomes -1.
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
    }

    /**
     * No dispatcher switch happens here, so the JSON is built and the request made on whatever
     * context the caller uses. The password goes under the key passwd.
     */
    internal suspend fun resetPwdWithContext(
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

    /**
     * This suspend call returns the wrapped result so a coroutine caller can branch on ApiResult
     * itself.
     */
    suspend fun accountLogin(jsonBody: JsonRequestBody): ApiResult<HttpResult<UserLoginBean>> =
        RetrofitClientConfig.request {
            userService.accountLogin(jsonBody)
        }

    /**
     * 开通账号
     */
    @JvmStatic
    fun active(
        pwd: String, mobile: String,
        code: String, callback: ResultCallback<Boolean>?
    ) =
        appScope().launch {
            // active is written as an expression body, so it returns the Job from
            // appScope().launch. That lets a caller cancel or join it, which the GlobalScope entry
            // points do not allow.
            try {
                val result: ApiResult<HttpResult<Boolean>>
                        = withContext(Dispatchers.IO) {
                    val jsonObject = JSONObject()
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("code", code)
                    // This endpoint receives the password under the key password, not passwd as in
                    // resetPwdWithContext.
                    jsonObject.put("password", pwd)
                    val jsonBody = JsonRequestBody(jsonObject.toString())
                    RetrofitClientConfig.request {
                        userService.activate(jsonBody)
                    }
                }
                withContext(Dispatchers.Main){
                    when (result) {
                        is ApiResult.Success -> {
                            // The branch is chosen by the runtime type of result.data. For
                            // example, a Success whose data is not an HttpResult goes to
                            // onError(-1, "数据异常").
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

    /**
     * 刷新个人信息
     */
    @JvmStatic
    fun flush(callback: ResultCallback<UserInfo>?) {
        appScope().launch {
            try {
                // flushBlock runs on IO and deliverFlushResult on Main. An exception thrown by
                // either one lands in the catch below.
                val result: ApiResult<HttpResult<UserInfo>> = withContext(Dispatchers.IO) { flushBlock() }
                withContext(Dispatchers.Main){ deliverFlushResult(result, callback) }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main){
                    callback?.onError(-1, e.message)
                }
            }
        }
    }

    /**
     * Entry points for Java: each launches the suspend function that does the work.
     */
    @JvmStatic
    fun editInfo(callback: ResultCallback<Boolean>?, avatar: String?, name: String?, gender: String?, birthday: String?) {
        // The function returns Unit, so callers get no Job. Results arrive only through whatever
        // editInfoCoroutine does with the callback.
        GlobalScope.launch { editInfoCoroutine(callback, avatar, name, gender, birthday) }
    }

    @JvmStatic
    fun editPwd(callback: ResultCallback<Boolean>?, oldPwd: String, newPwd: String) {
        // This is a fire-and-forget launch, like editInfo, with the work handed to editPwdTask.
        GlobalScope.launch { editPwdTask(callback, oldPwd, newPwd) }
    }

    @JvmStatic
    fun resetPwd(callback: ResultCallback<Boolean>?, passwd: String, code: String) {
        // requestResetPwd takes the callback as its last argument, unlike the order used in this
        // public signature.
        GlobalScope.launch { requestResetPwd(passwd, code, callback) }
    }
}
