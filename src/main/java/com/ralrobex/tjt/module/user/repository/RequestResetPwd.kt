/*
 * Runs the password reset on the IO dispatcher, then switches to Main to report the outcome to the
 * optional callback.
 */
package com.ralrobex.tjt.module.user.repository

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun requestResetPwd(passwd: String, code: String, callback: ResultCallback<Boolean>?) {
    try {
        val data = withContext(Dispatchers.IO) {
            UserRepository.resetPwdWithContext(passwd, code)
        }
        withContext(Dispatchers.Main) {
            if (data is ApiResult.Success<*>) {
                if (data.data is HttpResult<*>) {
                    callback?.onSuccess(data.data as HttpResult<Boolean>)
                } else {
                    // A successful response without an HttpResult payload is reported as bad data
                    callback?.onError(-1, "数据异常")
                }
            } else {
                // Any non-Success result lands here; the safe cast makes an unknown variant report
                // code -1 with a null message.
                val error = data as? ApiResult.Error
                callback?.onError(error?.code ?: -1, error?.message)
            }
        }
    } catch (e: Throwable) {
        // Failures from the IO call or from the callback itself are caught and reported on Main
        // with code -1.
        withContext(Dispatchers.Main) {
            callback?.onError(-1, e.message)
        }
    }
}
