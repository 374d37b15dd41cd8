/*
 * Forwards a thrown exception to an optional HomeworkAction callback as error -1.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.homework.data.HomeworkAction

internal fun deliverTeacherWorkError(
    callback: ResultCallback<HomeworkAction>?,
    e: Throwable
) {
    callback?.onError(-1, e.message)
}
