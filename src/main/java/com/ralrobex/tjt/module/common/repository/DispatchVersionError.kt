/*
 * Reports an exception to the version callback as code -1 with its message.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.common.data.VersionInfo

internal fun dispatchVersionError(callback: ResultCallback<VersionInfo>?, e: Throwable) {
    callback?.onError(-1, e.message) ?: return
}
