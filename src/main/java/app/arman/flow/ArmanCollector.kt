// Written from its caller app.callbacks.FlowAdapter (kind 9, which builds it with a fresh flag): values are dropped
// while the receiver accepts them; from the first value it rejects on, every value goes on to the collector.
package app.arman.flow

import app.receivers.UpdateReceiver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ArmanCollector(
    private val passing: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val receiver: UpdateReceiver,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (passing.element) {
            collector.emit(value)
        } else if (!receiver(value)) {
            passing.element = true
            collector.emit(value)
        }
    }
}
