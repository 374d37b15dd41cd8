/*
 * Passes an already built JSON body straight to the user service's account check and returns its
 * result unchanged.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.JsonRequestBody
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.user.data.UserInfo

/**
 * 描    述：校验用户账号的请求
 */
suspend fun UserRepository.checkUserAccounts(
    jsonBody: JsonRequestBody
): HttpResult<List<UserInfo>> {
    return UserRepository.userService.checkAccounts(jsonBody)
}
