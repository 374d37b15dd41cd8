/*
 * Reports a thrown exception to the callback as onError with code -1 and the exception's message.
 */
package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.Page
import com.ralrobex.tjt.module.stat.data.RanksStudent

internal fun reportRanksStudentError(
    callback: ResultCallback<Page<RanksStudent>>?,
    throwable: Throwable
) {
    callback?.onError(-1, throwable.message)
}
