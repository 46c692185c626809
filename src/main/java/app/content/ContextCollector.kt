// Written from its caller app.callbacks.FlowAdapter (kind 7 builds it with kind 1; no body was given): each value is
// passed through the captured function and its result goes on to the collector.
@file:Suppress("UNCHECKED_CAST")
package app.content

import kotlinx.coroutines.flow.FlowCollector

class ContextCollector(private val collector: FlowCollector<Any?>, private val argument: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit((argument as suspend (Any?) -> Any?).invoke(value))
}
