/*
 * Builds a JSON body for a homework submission and sends it through the shared Retrofit request
 * wrapper. A null homeworkId or publish is left out of the JSON. videoItems is always written, and
 * it is an empty array when the list is null or no item is complete.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun submitHomeworkBody(homeworkId: String?, publish: String?, videoItems: List<HomeworkVideoItem>?): ApiResult<HttpResult<Boolean>> {
    val json = JSONObject()
    json.apply {
        homeworkId?.let { put("homeworkId", it) }
        publish?.let { put("publish", it) }
        val array = JSONArray()
        // Items that fail isComplete() are dropped without notice, so a partly filled list still
        // submits.
        videoItems?.forEach { item ->
            if (item.isComplete()) {
                val obj = JSONObject()
                obj.put("key", item.key)
                obj.put("bucket", item.bucket)
                obj.put("path", item.path)
                obj.put("width", item.width)
                obj.put("height", item.height)
                array.put(obj)
            }
        }
        put("videoItems", array)
    }
    val requestBody = JsonRequestBody(json.toString())
    return RetrofitClientConfig.request {
        homeWorkService.submitHomeworkResult(homeworkId, requestBody)
    }
}
