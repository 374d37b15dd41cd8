/*
 * Reports a thrown error to an optional callback as code -1.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback

@Suppress("FunctionName")
internal suspend fun reportActiveError(
    callback: ResultCallback<*>?,
    error: Throwable
) {
    callback?.onError(-1, error.message)
}
