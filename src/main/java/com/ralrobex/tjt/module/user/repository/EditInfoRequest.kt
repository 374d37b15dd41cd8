/*
 * Sends the user-info edit JSON body through the repository's userService and returns the server's
 * HttpResult.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult

//真正发出修改用户信息请求动作的方法
suspend fun UserRepository.editInfoRequest(jsonBody: JsonRequestBody): HttpResult<Boolean> {
    return userService.editInfo(jsonBody)
}
