/*
 * Turns an account-login ApiResult into session and UI effects. A success carrying a non-empty
 * token and a user records the sign-in with Umeng, stores the session and routes onward through
 * LoginHelper.routeAfterLogin. Anything else toasts the server message, the error message or a
 * default. Loading is hidden on every path.
 */
package com.ralrobex.tjt.module.user.helper

import android.app.Activity
import app.http.api.ApiResult
import app.storage.AccountSession
import com.ralrobex.tjt.http.data.HttpResult
import com.ralrobex.tjt.module.user.data.UserLoginBean
import com.umeng.analytics.MobclickAgent
import support.widget.loading.LoadingHelper.hideLoading
import common.util.AppUtils.showToast

internal suspend fun accountLoginResult(
    result: ApiResult<HttpResult<UserLoginBean>>,
    activity: Activity,
    account: String?
) {
    var msg = "登录失败~"
    if (result is ApiResult.Success) {

        val token = result.data?.data?.token
        val user = result.data?.data?.user
        // This check is what keeps token!! below from throwing.
        if (token.isNullOrEmpty().not() && user != null) {
            MobclickAgent.onProfileSignIn(user.id ?: "")
            // A null account is stored as an empty string.
            AccountSession.login(account ?: "", token!!, user.type)
            AccountSession.updateUserInfo(user)
            LoginHelper.routeAfterLogin(activity)
        } else {
            msg = result.data?.msg ?: "登录失败"
            showToast(activity, msg)
        }
    } else {
        if (result is ApiResult.Error) {
            msg = result.message ?: msg
        }
        showToast(activity, msg)
    }
    hideLoading()
}
