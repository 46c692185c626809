// Merged lambda (written from its callers in WorkerCoroutine): a collector forwarding what it collects.
// Kind 3 (kind 6's scan from null): the accumulator becomes operation(accumulator, value) and is emitted downstream.
// Kind 4 (kind 22's snapshot flow): no body was given; each value is passed to the first captured function.
@file:Suppress("UNCHECKED_CAST")
package collectors

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val accumulator = first as Ref.ObjectRef<Any?>
            accumulator.element = (second as suspend (Any?, Any?) -> Any?).invoke(accumulator.element, value)
            (third as FlowCollector<Any?>).emit(accumulator.element)
        } else {
            (first as suspend (Any?) -> Any?).invoke(value)
        }
    }
}
