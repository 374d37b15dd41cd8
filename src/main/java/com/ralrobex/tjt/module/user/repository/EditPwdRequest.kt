/*
 * Performs the password-change call by passing the JSON body to userService.editPassword and
 * returning its HttpResult.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult

//发起修改密码请求真正的动作
suspend fun UserRepository.editPwdRequest(jsonBody: JsonRequestBody): HttpResult<Boolean> {
    return userService.editPassword(jsonBody)
}
