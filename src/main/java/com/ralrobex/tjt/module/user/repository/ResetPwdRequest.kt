/*
 * Forwards a JSON body to the shared user service's reset-password call and returns its result
 * unwrapped.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult

suspend fun resetPwdRequest(jsonBody: JsonRequestBody): HttpResult<Boolean> {
    return UserRepository.userService.resetPassword(jsonBody)
}
