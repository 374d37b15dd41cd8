/*
 * Reports a thrown exception to the optional callback as code -1 with its message.
 */
package com.ralrobex.tjt.module.device.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.device.data.HealthDay

fun deliverDayListError(e: Throwable, callback: ResultCallback<List<HealthDay>>?) {
    callback?.onError(-1, e.message)
}
