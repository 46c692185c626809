/*
 * Each kind except 1 subscribes to one GameViewModel flow with collectLatest and hands every value
 * to a step object. Most steps are StateUpdater instances, and playing goes to CoroutineActions.
 * Kind 1 is itself the step for gem counts, copying the count into mutableUiState. collectLatest
 * cancels a step still running when a newer value arrives. On the StateFlows it does not return
 * until the launching scope is cancelled.
 */
package app.board

import app.di.CoroutineActions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Coroutine bodies started by GameViewModel; kind selects the flow to follow.
class StateCollectJob(
    private val kind: Int,
    private val viewModel: GameViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 ->
                viewModel.playing.collectLatest(
                    CoroutineActions(viewModel, null, 5) as suspend (Any?) -> Unit,
                )
            1 -> {
                // The value must be a Number; the currentGem StateFlow starts at 0.
                val gem = (value as Number).toInt()
                // update reruns the lambda if another writer changes the state between read and
                // write, so concurrent collectors do not overwrite each other's fields.
                viewModel.mutableUiState.update {
                    it.copy(
                        currentGem = gem,
                    )
                }
            }
            2 ->
                viewModel.currentGem.collectLatest(
                    StateCollectJob(1, viewModel),
                )
            3 ->
                viewModel.gameType.collectLatest(
                    StateUpdater(viewModel, null, 0) as suspend (Any?) -> Unit,
                )
            4 ->
                viewModel.showingChat.collectLatest(
                    StateUpdater(viewModel, null, 1) as suspend (Any?) -> Unit,
                )
            5 ->
                viewModel.currentPageState.collectLatest(
                    StateUpdater(viewModel, null, 2) as suspend (Any?) -> Unit,
                )
            6 ->
                viewModel.gameManager.gemExchangeFlow.collectLatest(
                    StateUpdater(viewModel, null, 3) as suspend (Any?) -> Unit,
                )
            else ->
                viewModel.gameManager.gameProductManager
                    .observeProducts()
        }
    }
}
