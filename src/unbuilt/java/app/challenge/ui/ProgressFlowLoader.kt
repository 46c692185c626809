/*
 * Forwards one chosen view-model flow into its backing state holder, choosing the flow by the
 * integer variant given at construction. load keeps suspending for as long as the chosen flow
 * keeps emitting, so each mirrored flow needs its own loader and its own coroutine.
 */
package app.challenge.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class ProgressFlowLoader(
    private val viewModel: ChallengeViewModel,
    private val variant: Int,
) {
    // Each variant mirrors one of the view model's flows into its matching state.
    suspend fun load() {
        // Variants 0 to 7 each pick a fixed flow. Any other value, including a negative one, falls
        // to progressFlow, which goes through setProgressState instead of a direct update.
        when (variant) {
            0 -> viewModel.hasNextFlow.collectLatest { hasNext: Boolean ->
                viewModel._hasNext.update { hasNext }
            }
            1 -> viewModel.canNavigateFlow.collectLatest { canNav: Boolean ->
                viewModel._canNavigate.update { canNav }
            }
            2 -> viewModel.answerResultFlow.collectLatest { result ->
                viewModel._answerResult.update { result }
            }
            3 -> viewModel.challengeDetailFlow.collectLatest { challenge ->
                viewModel._challengeDetail.update { challenge }
            }
            4 -> viewModel.progressDetailFlow.collectLatest { progress ->
                viewModel._progressDetail.update { progress }
            }
            // The speech flow carries a Float level, stored unchanged in _speechResult.
            5 -> viewModel.speechFlow.collectLatest { level: Float ->
                viewModel._speechResult.update { level }
            }
            6 -> viewModel.hasBackwardFlow.collectLatest { hasBack: Boolean ->
                viewModel._hasBackward.update { hasBack }
            }
            7 -> viewModel.dataStoreFlow.collectLatest { state ->
                viewModel._dataStoreState.update { state }
            }
            else -> viewModel.progressFlow.collectLatest { progressState ->
                viewModel.setProgressState(progressState)
            }
        }
    }
}
