// Bridge to kotlinx.coroutines Dispatchers.IO.
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Lets Java callers reach Dispatchers.IO through a static getter, read anew on each call.
 */
object IoContext {
    @JvmStatic
    val instance: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
