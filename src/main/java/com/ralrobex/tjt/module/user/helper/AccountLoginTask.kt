/*
 * Runs an account login with the network request on the IO dispatcher, then hands the result to
 * accountLoginResult on Main for UI work.
 */
package com.ralrobex.tjt.module.user.helper

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 账号密码登录
 */
internal suspend fun accountLoginTask(account: String?, pwd: String?, userType: String?, activity: Activity) {
    val result = withContext(Dispatchers.IO) {
        accountLoginRequest(account, pwd, userType)
    }
    withContext(Dispatchers.Main) {
        accountLoginResult(result, activity, account)
    }
}
