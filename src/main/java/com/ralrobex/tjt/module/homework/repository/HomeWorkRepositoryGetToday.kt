/*
 * Fetches today's homework on the IO dispatcher, then passes the result to handleHomeworkResult on
 * the Main dispatcher, so the callback always runs there.
 */
package com.ralrobex.tjt.module.homework.repository

import app.http.api.ResultCallback
import com.ralrobex.tjt.http.retrofit.RetrofitClientConfig
import com.ralrobex.tjt.module.homework.data.Homework
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getTodayHomeworks(callback: ResultCallback<List<Homework>>?) {
    try {
        val res = withContext(Dispatchers.IO) { RetrofitClientConfig.request { HomeWorkRepository.fetchToday() } }
        withContext(Dispatchers.Main) { handleHomeworkResult(res, callback) }
    } catch (e: Throwable) {
        // Any exception from the request or the handler reaches the callback as code -1, with the
        // exception message, which may be null.
        withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
    }
}
