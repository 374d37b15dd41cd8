/*
 * Passes a BMI load failure to the callback as code -1; a null callback is skipped.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.stat.data.BmiResult

@Suppress("FunctionName")
internal suspend fun reportBmiError(
    callback: ResultCallback<BmiResult>?,
    error: Throwable
) {
    callback?.onError(-1, error.message)
}
