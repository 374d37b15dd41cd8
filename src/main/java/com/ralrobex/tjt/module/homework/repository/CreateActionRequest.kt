/*
 * Builds the JSON body for a new homework action and sends it through createHomeworkAction on the
 * IO dispatcher. The ApiResult is returned straight to the caller, and this function catches no
 * exceptions itself.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun createActionRequest(
    title : String,
    name : String,
    content : String,
    desc : String,
    remark : String,
    duration : Long?,
    videoIds : List<String>?
) : ApiResult<HttpResult<Boolean>> {
    return withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("title" , title)
            put("name" , name)
            put("content" , content)
            put("desc" , desc)
            put("remark", remark)
            // With a null duration, org.json's put removes the key, so the body has no duration
            // field.
            put("duration", duration)
            // A null videoIds list still sends an empty array.
            put("videoIds", JSONArray().apply {
                videoIds?.forEach {
                    put(it)
                }
            })
        }
        val request = JsonRequestBody(body.toString())
        RetrofitClientConfig.request {
            homeWorkService.createHomeworkAction(request)
        }
    }
}
