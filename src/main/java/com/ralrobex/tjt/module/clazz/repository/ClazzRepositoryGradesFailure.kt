/*
 * Reports a failure to an optional callback with code -1 and the error's message.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ResultCallback

internal fun notifyGradesFailure(callback: ResultCallback<*>?, error: Throwable): Unit =
    callback?.onError(-1, error.message) ?: Unit
