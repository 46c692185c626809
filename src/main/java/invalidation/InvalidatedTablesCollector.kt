// Merged lambda (written from its caller, WorkerCoroutine kind 17): kind 1 collects the tracker's invalidated table ids
// and emits, to the observer's collector, the names of its tables among them whenever that set differs from the last
// one emitted (held in the ref).
@file:Suppress("UNCHECKED_CAST")
package invalidation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class InvalidatedTablesCollector(
    private val last: Ref.ObjectRef<Any?>,
    private val collector: Any?,
    private val tableNames: Any?,
    private val tableIds: IntArray,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        val names = tableNames as Array<out String>
        val invalidated = tableIds.indices.filter { tableIds[it] in value }.map { names[it] }.toSet()
        if (invalidated.isNotEmpty() && last.element != invalidated) {
            last.element = invalidated
            (collector as FlowCollector<Set<String>>).emit(invalidated)
        }
    }
}
