// Paging's SimpleProducerScope under the names DelegatingCoroutineScope uses: tryEmit is trySend, emit is send.
package app.stream

import kotlinx.coroutines.channels.SendChannel

interface Stream {
    fun tryEmit(value: Any?): Any?
    suspend fun emit(value: Any?): Any?
}

suspend fun SendChannel<Any?>.emit(value: Any?): Any? = send(value)
