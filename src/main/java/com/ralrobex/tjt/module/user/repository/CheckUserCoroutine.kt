/*
 * Checks mobile, code and user type on the IO dispatcher through the account-check extension, then
 * reports the result to an optional callback on the main dispatcher. Anything thrown along the way
 * ends up in onError with code -1.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.user.data.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 描    述：在 IO 线程校验用户，再切回主线程回调结果
 */
internal suspend fun checkUserCoroutine(
    callback: ResultCallback<List<UserInfo>>?,
    mobile: String,
    code: String,
    userType: String
) {
    try {
        val result = withContext(Dispatchers.IO) {
            val body = JsonRequestBody(JSONObject().put("mobile", mobile).put("code", code).put("userType", userType).toString())
            RetrofitClientConfig.request { UserRepository.checkUserAccounts(body) }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // Only the HttpResult class is checked here, since generic arguments are
                    // erased, so the cast cannot verify that the payload is really a list of
                    // UserInfo.
                    if (data is HttpResult<*>) {
                        @Suppress("UNCHECKED_CAST")
                        callback?.onSuccess(data as HttpResult<List<UserInfo>>)
                    } else {
                        callback?.onError(-1, "数据异常")
                    }
                }

                else -> {
                    // A result that is neither Success nor Error gives a null error here, so the
                    // callback receives code -1 and a null message.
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
