// Bridge to kotlinx.coroutines Dispatchers.Default.
package app.async

import kotlin.coroutines.CoroutineContext

/**
 * Hands out Dispatchers.Default as a context element, read anew on each access.
 */
object DispatcherHolder {
    @JvmStatic
    val defaultDispatcher: CoroutineContext.Element get() = kotlinx.coroutines.Dispatchers.Default
}
