/*
 * Holds lazily built app-wide coroutine scopes and a helper that runs an HTTP call on IO and
 * reports to a callback on Main. Each scope uses a SupervisorJob, so one failed child does not
 * cancel its siblings, and nothing is created until first read.
 */
package com.ralrobex.tjt.coroutine

import app.http.api.ApiResult
import app.http.api.ResultCallback
import com.ralrobex.tjt.http.data.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Coroutine
 */
val commonScopeLazy = lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

val commonScope: CoroutineScope
    get() = commonScopeLazy.value

/**
 * The app-wide scope on the main thread: work in it switches to IO itself and calls back on Main.
 */
private val appScopeLazy = lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

fun appScope(): CoroutineScope = appScopeLazy.value

/** The app-wide scope, read from Java as CoroutineHelperKt.getScope(). */
val scope: CoroutineScope
    get() = appScope()

/**
 * Runs an HTTP request on IO and hands its result to callback on Main: onSuccess with the body of
 * a success, onError with the code and message of a failure, or -1 and the message of a throw.
 */
suspend fun <T> withHttpContext(callback: ResultCallback<T>?, block: suspend () -> ApiResult<HttpResult<T>>) {
    try {
        // Everything from here through the callbacks sits inside the try, so a throw in block or
        // in a callback ends in onError(-1, message), where the message may be null.
        val result = withContext(Dispatchers.IO) { block() }
        withContext(Dispatchers.Main) {
            when (result) {
                is ApiResult.Success<*> -> callback?.onSuccess(result.data as HttpResult<T>)
                is ApiResult.Error -> callback?.onError(result.code, result.message)
            }
        }
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) { callback?.onError(-1, e.message) }
    }
}
