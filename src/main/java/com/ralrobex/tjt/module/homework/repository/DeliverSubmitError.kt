/*
 * Passes a thrown exception to an optional Boolean callback as error -1.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ResultCallback

internal fun deliverSubmitError(callback: ResultCallback<Boolean>?, e: Throwable) {
    callback?.onError(-1, e.message)
}
