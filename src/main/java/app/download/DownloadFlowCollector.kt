/*
 * Collects one of the HomeViewModel's two flows, chosen by switchId, and hands each value to the
 * DownloadStateUpdater with the same id; collectLatest cancels an unfinished update when a newer
 * value arrives.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class DownloadFlowCollector(
    private val switchId: Int,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                        viewModel.stateFlow.collectLatest(
            DownloadStateUpdater(0, viewModel)
        )
            }
            else -> {
                        viewModel.dataFlow.collectLatest(DownloadStateUpdater(1, viewModel))
                    }
        }
    }
}
