/*
 * Sends a homework assignment off the main thread and reports the outcome to an optional callback
 * on the main thread. The body carries the action id, the time window and the class and grade id
 * arrays, and goes through RetrofitClientConfig.request to createHomework. The ApiResult then maps
 * to onSuccess or onError. Any thrown exception also ends in onError. A null callback means the
 * outcome is silently dropped.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun assignHomeWork(
    callback: ResultCallback<Boolean>?,
    actionId: String,
    startTime: String,
    endTime: String,
    clazzIds: List<String>?,
    gradIds: List<Int>?
)  {
    try {
        // Building the JSON and running the network call both happen on the IO dispatcher, and
        // repoResult is whatever RetrofitClientConfig.request returns.
        val repoResult = withContext(Dispatchers.IO) {
            val body = JSONObject().apply {
                put("actionId", actionId)
                put("startTime", startTime)
                put("endTime", endTime)
                // A null list still produces a key with an empty array, so the server always
                // receives both clazzIds and gradIds.
                put("clazzIds", JSONArray().apply {
                    clazzIds?.forEach { put(it) }
                })
                put("gradIds", JSONArray().apply {
                    gradIds?.forEach { put(it) }
                })
            }
            val request = JsonRequestBody(body.toString())
            RetrofitClientConfig.request { homeWorkService.createHomework(request) }
        }
        withContext(Dispatchers.Main) {
            if (repoResult is ApiResult.Success) {
                val res = repoResult.data
                // A success whose data is not an HttpResult is reported as error code -1 with a
                // fixed message.
                if (res is HttpResult<*>) {
                    callback?.onSuccess(res as HttpResult<Boolean>)
                } else {
                    callback?.onError(-1, "数据异常")
                }
            } else {
                // Any non-success that is not an ApiResult.Error gives code -1 and a null message.
                val error = repoResult as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }
        }
    } catch (e: Throwable) {
        // Catching Throwable also covers failures while building the body and cancellation, and
        // each is reported as -1 with the exception's message.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, e.message)
        }
    }
}
