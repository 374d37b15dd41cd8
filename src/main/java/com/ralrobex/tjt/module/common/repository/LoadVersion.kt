/*
 * Fetches version info on IO and dispatches it on Main; an exception from either step, callback
 * included, goes to dispatchVersionError on Main.
 */
package com.ralrobex.tjt.module.common.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.common.data.VersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVersion(callback: ResultCallback<VersionInfo>?) {
    runCatching {
        val result = withContext(Dispatchers.IO) { requestVersion() }
        withContext(Dispatchers.Main) { dispatchVersionResult(result, callback) }
    }
        .onFailure { e ->
            withContext(Dispatchers.Main) { dispatchVersionError(callback, e) }
        }
}
