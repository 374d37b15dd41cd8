/*
 * Reports a stored throwable's message to an optional unbind callback under code -1.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ResultCallback

internal class UnbindErrorDispatcher(
    private val callback: ResultCallback<Boolean>?,
    private val throwable: Throwable
) {
    fun dispatch() {
        callback?.onError(-1, throwable.message)
    }
}
