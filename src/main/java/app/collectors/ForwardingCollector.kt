// Written from its caller app.callbacks.FlowAdapter (its last kind builds it with kind 14; no body was given): each
// value is handed to the captured function and then goes on to the collector unchanged.
@file:Suppress("UNCHECKED_CAST")
package app.collectors

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val collector: FlowCollector<Any?>, private val argument: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (argument as suspend (Any?) -> Any?).invoke(value)
        collector.emit(value)
    }
}
