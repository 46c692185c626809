// Bridge to kotlinx.coroutines builders as the receivers call them (GlobalScope.launch, runBlocking).
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(DelicateCoroutinesApi::class)

package app.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutineUtils {
    /** launch in GlobalScope: the receiver's work outlives onReceive. */
    @JvmStatic
    fun launchTask(block: Function2<*, *, *>): Job = GlobalScope.launch(block = block as suspend CoroutineScope.() -> Unit)

    /** launch in GlobalScope of a suspend body that takes the scope as its argument. */
    @JvmStatic
    @JvmName("launchSuspendTask")
    fun launchTask(block: suspend (Any?) -> Any?): Job = GlobalScope.launch { block(this) }

    @JvmStatic
    fun <T> runBlockingWith(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
