/*
 * Posts one score entry for a student and reports the boolean result through an optional callback.
 * The JSON body is built, and postScore is sent through RetrofitClientConfig.request, on the IO
 * dispatcher. The code then switches to the Main dispatcher to call onSuccess or onError.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun loadScore(
    callback: ResultCallback<Boolean>?,
    studentId: String,
    date: String,
    type: String,
    value: String,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            val jsonObject = JSONObject()
            jsonObject.put("studentId", studentId)
            jsonObject.put("date", date)
            // The type argument is sent under the JSON field name "key", not "type".
            jsonObject.put("key", type)
            jsonObject.put("value", value)
            RetrofitClientConfig.request {
                postScore(JsonRequestBody(jsonObject.toString()))
            }
        }
        withContext(Dispatchers.Main) {
            // An ApiResult that is neither Success nor Error becomes code -1 with a null message.
            when (result) {
                is ApiResult.Success -> {
                    // A null or non-HttpResult payload is reported as an error with code -1.
                    val data = result.data as? HttpResult<Boolean>
                    if (data != null) {
                        callback?.onSuccess(data)
                    } else {
                        callback?.onError(-1, "数据异常")
                    }
                }
                is ApiResult.Error -> callback?.onError(result.code, result.message)
                else -> callback?.onError(-1, null)
            }
        }
    } catch (throwable: Throwable) {
        // Failures from the request or from the callbacks arrive here as code -1 with the
        // throwable's message, which may be null.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, throwable.message)
        }
    }
}
