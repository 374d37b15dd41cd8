/*
 * Launches block in the scope and hands any throw from it to error, which defaults to doing
 * nothing.
 */
package com.ralrobex.tjt.extend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.launch(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = {}
): Job = launch {
    runCatching {
        block()
    }.onFailure { e ->
        // 统一 catch 异常处理
        error?.invoke(e)
    }
}
