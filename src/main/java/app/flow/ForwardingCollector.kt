// Missing from the tree, written from MultiCaseCoroutine kind 25: a collector sending what it collects on to the
// producer.
package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val producer: ProducerScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
