/*
 * Collects one of the view model's flows, chosen by caseIndex, for as long as the calling
 * coroutine stays active. The class is itself a suspend function of CoroutineScope, so it can be
 * passed wherever a coroutine block is expected. collectLatest cancels a collector still handling
 * an older value as soon as a newer one arrives.
 */
package app.coroutine2

import R9.GuideCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ViewModelFlowContinuation(
    private val viewModel: NorsarioViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any index outside 0 to 10, such as 11 or -1, falls through to the manager challenge
        // flow.
        when (caseIndex) {
            0 -> viewModel.coins.collectLatest(NullableIndexUpdateSuspend(viewModel, null) as suspend (Int?) -> Unit)
            1 -> viewModel.gems.collectLatest(GemsCollector(viewModel, null))
            2 -> viewModel.hearts.collectLatest(HeartsCollector(viewModel, null))
            3 -> viewModel.progress.collectLatest(ProgressCollector(viewModel, null))
            4 -> viewModel.prizeFlow.collectLatest(PrizeCollector(viewModel, null))
            5 -> viewModel.sounds.collectLatest(SoundsCollector(viewModel, null, 1))
            6 -> viewModel.events.collectLatest(LongUpdateSuspend(viewModel, null) as suspend (Any?) -> Unit)
            7 -> viewModel.guide.collectLatest(GuideCollector(viewModel, null, 1))
            8 -> viewModel.filteredState.collectLatest(FilteredStateCollector(viewModel, null))
            9 -> viewModel.challenge.collectLatest(ChallengeCollector(viewModel, null))
            10 -> viewModel.norsarioManager.coins.collectLatest(ManagerCoinsCollector(viewModel, null))
            else -> viewModel.norsarioManager.challenge.collectLatest(ManagerChallengeCollector(viewModel, null))
        }
    }
}
