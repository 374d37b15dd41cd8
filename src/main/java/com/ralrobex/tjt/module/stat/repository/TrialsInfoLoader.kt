package com.ralrobex.tjt.module.stat.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.module.stat.data.Trial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Requests the trial info on the IO dispatcher and reports the outcome to the callback on the main thread.
suspend fun loadTrialsInfo(callback: ResultCallback<Trial>) {
    // Any throwable from the fetch or from delivery, including one thrown by the callback itself,
    // reaches onError on the main thread.
    try {
        val apiResult = withContext(Dispatchers.IO) { trialsInfoWithHttpContext() }
        withContext(Dispatchers.Main) { trialsInfoCallback(apiResult, callback) }
    } catch (error: Throwable) {
        withContext(Dispatchers.Main) { trialsInfoError(callback, error) }
    }
}
