/*
 * Reports a throwable's message to any given callback with code -1.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback

internal suspend fun statTodayError(callback: ResultCallback<*>?, error: Throwable) {
    callback?.onError(-1, error.message)
}
