package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Missing from the tree, written from its caller (LeitnerViewModel.vocab): [transform] of the latest values of both flows. */
class CombinedFlow<R>(first: Flow<*>, second: Flow<*>, transform: (Any?, Any?) -> R) : Flow<R> {
    private val combined = combine(first, second) { a, b -> transform(a, b) }

    override suspend fun collect(collector: FlowCollector<R>) = combined.collect(collector)
}
