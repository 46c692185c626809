package app.flow

import app.hint.HintFlowPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

/**
 * Emits the hints of one load direction for a generation, each tagged with the generation id.
 * Emits nothing when loading in that direction is already complete.
 *
 * @throws IllegalArgumentException if [loadType] is neither of the two hinted directions.
 */
internal class PrefetchHintsLambda(
    private val snapshot: PageSnapshot,
    private val loadType: LoadDirection
) : suspend (FlowCollector<GenerationalHint>, Int) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<GenerationalHint>, generationId: Int) {
        val stateHolder = snapshot.stateHolder
        val flow: Flow<GenerationalHint> = run {
            // The status check and the INCOMPLETE mark run under one lock, so no other holder of
            // the mutex can change the status between them.
            stateHolder.mutex.withLock {
                val dataCache = stateHolder.state.sourceLoadStates
                if (dataCache.get(loadType) == LoadStatus.COMPLETE) {
                    // Nothing left to load in this direction.
                    return@run flowOf<GenerationalHint>()
                }
                // A recorded LoadFailure is kept; any other status that is not COMPLETE becomes
                // INCOMPLETE.
                if (dataCache.get(loadType) !is LoadFailure) {
                    dataCache.set(loadType, LoadStatus.INCOMPLETE)
                }
            }

            val hintFlows = snapshot.hintHandler.state as HintFlowPair
            // Ordinal 1 reads the first channel of the pair, ordinal 2 the second; any other
            // direction throws.
            val stateFlow = when (loadType.ordinal) {
                1 ->
                    (hintFlows.first as HintChannel).flow

                2 ->
                    (hintFlows.second as HintChannel).flow

                else ->
                    throw IllegalArgumentException("invalid load type for hints")
            }
            // Every generation after the first drops its first hint.
            stateFlow
                .drop(if (generationId == 0) 0 else 1)
                .map { hint -> GenerationalHint(generationId, hint) }
        }
        // Collection starts only after the mutex is released, so waiting on hints never holds the
        // lock.
        flowCollector.emitAll(flow)
    }
}
