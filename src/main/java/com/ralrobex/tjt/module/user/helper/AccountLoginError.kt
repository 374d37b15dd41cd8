/*
 * Handles a failed account login by showing a failure toast, then hiding the loading indicator on
 * the main dispatcher.
 */
package com.ralrobex.tjt.module.user.helper

import android.app.Activity
import support.widget.loading.LoadingHelper.hideLoading
import common.util.AppUtils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun accountLoginError(activity: Activity) {
    showToast(activity, "登录失败")
    withContext(Dispatchers.Main) {
        hideLoading()
    }
}
