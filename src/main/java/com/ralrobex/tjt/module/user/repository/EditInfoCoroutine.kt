/*
 * Sends a partial profile update on the IO dispatcher and reports a Boolean HttpResult to an
 * optional callback on the main dispatcher. Only the non-null fields among avatar, name, gender
 * and birthday go into the JSON body, so the fields a caller leaves out are simply absent from the
 * request. Non-Success results and thrown errors reach onError, with code -1 as the fallback.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 描    述：在 IO 线程提交非空的用户资料字段，再切回主线程回调结果
 */
internal suspend fun editInfoCoroutine(
    callback: ResultCallback<Boolean>?,
    avatar: String?,
    name: String?,
    gender: String?,
    birthday: String?
) {
    try {
        val result = withContext(Dispatchers.IO) {
            // Null parameters are skipped rather than sent as JSON null, so if all four are null
            // the body is just {}.
            val jsonObject = JSONObject()
            if (avatar != null) {
                jsonObject.put("avatar", avatar)
            }
            if (name != null) {
                jsonObject.put("name", name)
            }
            if (gender != null) {
                jsonObject.put("gender", gender)
            }
            if (birthday != null) {
                jsonObject.put("birthday", birthday)
            }
            val jsonBody = JsonRequestBody(jsonObject.toString())
            RetrofitClientConfig.request {
                UserRepository.userService.editInfo(jsonBody)
            }
        }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success -> {
                    val data = result.data
                    // The Boolean argument cannot be checked at runtime because of type erasure,
                    // so only the HttpResult wrapper is verified before the cast.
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
        withContext(Dispatchers.Main) {
            callback?.onError(-1, e.message)
        }
    }
}
