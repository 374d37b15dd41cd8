/*
 * Reports a thrown failure to the optional callback with code -1.
 */
package com.ralrobex.tjt.module.clazz.repository

import app.http.api.ResultCallback

fun praiseNewError(
    callback: ResultCallback<Boolean>?,
    error: Throwable
) {
    callback?.onError(-1, error.message)
}
