/*
 * Packs a score value and key into a JSON body and sends it through RetrofitClientConfig.request.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import org.json.JSONObject

internal suspend fun testScoreWithHttpContext(
    scoreValue: Double,
    scoreKey: String
): ApiResult<HttpResult<Boolean>> {
    val json = JSONObject()
    // JSONObject.put with a Double throws JSONException for NaN or infinite values, so such scores
    // fail before any request.
    json.put("value", scoreValue)
    json.put("key", scoreKey)
    val jsonRequestBody = JsonRequestBody(json.toString())
    // The body is built before request, which yields the ApiResult.
    return RetrofitClientConfig.request { testScoreRequest(jsonRequestBody) }
}
