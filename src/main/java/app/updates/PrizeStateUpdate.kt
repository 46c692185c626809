package app.updates

import app.norsario.models.PlayUiState
import app.prize.NorsarioPrize

/**
 * Missing from the tree, written from its caller coroutine2.NorsarioViewModel.showPrizeSequence (kind 6): once the
 * bonus-word prize has been shown, the board's bonus-word count and progress start again and the prize goes.
 */
class PrizeStateUpdate(@Suppress("UNUSED_PARAMETER") prize: NorsarioPrize, @Suppress("UNUSED_PARAMETER") kind: Int) : (PlayUiState) -> PlayUiState {
    override fun invoke(state: PlayUiState) = state.copy(foundBonusWordCount = 0, bonusProgress = 0f, prize = null)
}
