/*
 * Adapts a coroutine scope and a send channel into one object: its coroutine context is the
 * wrapped scope's context, and suspending emits go to the channel through the stream emit
 * extension.
 */
package app.flow

import app.stream.Stream
import kotlinx.coroutines.channels.SendChannel
import app.stream.emit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class DelegatingCoroutineScope(
    val scope: CoroutineScope,
    val channel: SendChannel<Any?>,
    ) : Stream,CoroutineScope {

    override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

    override fun tryEmit(value: Any?): Any? {
       throw NullPointerException()
    }

    override suspend fun emit(value: Any?): Any? {
        return this.channel.emit(value)
    }
}
