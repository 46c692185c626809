// The producer a channel flow sends to, under the name MultiCaseCoroutine kind 25 uses.
package app.paging

typealias SimpleProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
