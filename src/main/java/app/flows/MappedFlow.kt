package app.flows

import app.norsario.models.PlayUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller coroutine2.NorsarioViewModel.filteredState (kind 12): the play
 * board's state as the word it has selected.
 */
class MappedFlow(private val upstream: Flow<PlayUiState>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect { collector.emit(it.selectedWord) }
}
