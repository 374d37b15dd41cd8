/*
 * Lists homework for a given day. The request runs on the IO dispatcher and the callback runs on
 * Main, the same pattern as getTodayHomeworks.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * day goes to listFetch unchanged.
 */
suspend fun listHomeworks(day: String, callback: ResultCallback<List<Homework>>?) {
    try {
        // Errors reported by the request wrapper arrive as a non-Success result. Thrown exceptions
        // skip the handler and go to the catch below.
        val res = withContext(Dispatchers.IO){ RetrofitClientConfig.request { HomeWorkRepository.listFetch(day) } }
        withContext(Dispatchers.Main){ handleHomeworkResult(res, callback) }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
    }
}
