/*
 * Reports an exception to the video-look callback as code -1.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ResultCallback

internal fun dispatchVideoLookError(callback: ResultCallback<Boolean>?, e: Throwable) {
    callback?.onError(-1, e.message)
}
