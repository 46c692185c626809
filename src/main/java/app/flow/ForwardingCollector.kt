// Missing from the tree, written from MultiCaseCoroutine kind 25: a collector sending what it collects on to the
// producer.
package app.flow

import app.paging.SimpleProducer
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val producer: SimpleProducer, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
