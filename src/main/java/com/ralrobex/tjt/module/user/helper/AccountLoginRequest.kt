/*
 * Builds the JSON body for an account-and-password login and sends it through
 * UserRepository.accountLogin, returning its ApiResult unchanged.
 */
package com.ralrobex.tjt.module.user.helper

import app.http.api.ApiResult
import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.user.data.UserLoginBean
import com.ralrobex.tjt.module.user.repository.UserRepository
import org.json.JSONObject

internal suspend fun accountLoginRequest(account: String?, pwd: String?, userType: String?): ApiResult<HttpResult<UserLoginBean>> {
    val jsonObject = JSONObject()
    // A null account, password or userType is passed as-is, and org.json's put drops the key for a
    // null value.
    jsonObject.put("account", account)
    jsonObject.put("password", pwd)
    jsonObject.put("userType", userType)
    return UserRepository.accountLogin(JsonRequestBody(jsonObject.toString()))
}
