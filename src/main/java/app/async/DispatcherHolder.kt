// Bridge to kotlinx.coroutines Dispatchers.Default.
package app.async

import app.scheduling.CoroutineContextElement

object DispatcherHolder {
    @JvmStatic
    val defaultDispatcher: CoroutineContextElement get() = kotlinx.coroutines.Dispatchers.Default
}
