package app.dashboard

import app.game.GameViewModel
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller GameSyncCoroutine.collectLadder (kind 1): each value of the games
 * hub's ladderEnabled flow goes into its ui state.
 */
class DashboardEnhancementOrders(
    private val viewModel: GameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        viewModel.mutableUiState.update { it.copy(ladderEnabled = enabled) }
    }
}
