/*
 * Posts one trial score as a JSON body with value, trialId and key fields, and returns the
 * request's outcome as an ApiResult.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import org.json.JSONObject

suspend fun postTrialScore(trialId: String, key: String, value: Double): ApiResult<HttpResult<Int>> = run {
    val json = JSONObject()
    // A NaN or infinite value makes JSONObject.put throw JSONException before any request is sent.
    json.put("value", value)
    json.put("trialId", trialId)
    json.put("key", key)
    val body = JsonRequestBody(json.toString())
    RetrofitClientConfig.request { StatRepository.statService.value.postTrialScore(body) }
}
