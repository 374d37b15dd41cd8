/*
 * Builds the password-change JSON body and runs the request inside RetrofitClientConfig.request,
 * returning its ApiResult.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import org.json.JSONObject

/**
 * 修改密码的中间子逻辑
 */
suspend fun editPwdBlock(oldPwd: String, newPwd: String): ApiResult<HttpResult<Boolean>> {
    val jsonObject = JSONObject()
    jsonObject.put("oldPwd", oldPwd)
    jsonObject.put("newPwd", newPwd)
    // The object is serialized into one JSON string, so the server receives both passwords in a
    // single request body.
    val body = JsonRequestBody(jsonObject.toString())
    return RetrofitClientConfig.request{
        UserRepository.editPwdRequest(body)
    }
}
