@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import androidx.paging.ViewportHint
import androidx.paging.GenerationalViewportHint

/**
 * caseIndex 0 wraps each value with index as a GenerationalViewportHint; any other caseIndex sends an
 * IndexedValue to a channel. source must be the collector or channel that matches the case.
 */
class EmitCollector(
    val index: Int,
    val caseIndex: Int,
    val source: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val collector: FlowCollector<Any?> = source as FlowCollector<Any?>
                // value must be a ViewportHint; anything else fails the cast.
                val pagingRequest: GenerationalViewportHint =
                    GenerationalViewportHint(
                        index,
                        value as ViewportHint,
                    )
                collector.emit(pagingRequest)
            }

            else -> {
                val channel: SendChannel<IndexedValue<Any?>> = source as SendChannel<IndexedValue<Any?>>
                val indexedValue: IndexedValue<Any?> =
                    IndexedValue(
                        index,
                        value,
                    )
                // send suspends while the channel has no room, which holds back this producer.
                channel.send(indexedValue)
                // Lets the other producers emit in turn
                yield()
            }
        }
    }
}
