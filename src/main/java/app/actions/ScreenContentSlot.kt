package app.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.game.state.LadderUiState
import app.screen.lowered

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
) : (BoxScope, Composer, Int) -> Unit {
    // Lowered, as rememberComposableLambda runs it.
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = lowered(composer, changed and 1) {
        Text((state.value as LadderUiState).diceWallet.totalDice.toString())
    }
}
