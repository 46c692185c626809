package app.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.game.state.LadderUiState

/**
 * Missing from the tree, written from its caller app.game.screen.LevelContent (kind 4, the board screen's footer): the
 * dice left in the wallet. Its other captures (the view models, the board's shown flag) are the caller's.
 */
class ScreenContentSlot(
    private val viewModel: Any?,
    private val state: MutableState<*>,
    private val shown: Any?,
    private val soundViewModel: Any?,
    private val kind: Int,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        Text((state.value as LadderUiState).diceWallet.totalDice.toString())
    }
}
