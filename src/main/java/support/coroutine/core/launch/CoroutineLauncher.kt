/*
 * Lets Java code start a coroutine on a given scope with one static call. Java cannot use Kotlin's
 * default arguments, so null stands for each default. The Job that launch returns is passed back
 * so the caller can cancel or join it.
 */
package support.coroutine.core.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx's scope.launch for Java callers, in the shape of its default-argument form: a null
 * context or start means the default; mask and marker are that form's unused tail.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
