package com.ralrobex.tjt.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Coroutine
 */
val commonScopeLazy = lazy {
    CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

val commonScope: CoroutineScope
    get() = commonScopeLazy.value
