package app.ui.compose2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.game.state.LadderUiState
import app.screen.lowered

/**
 * Missing from the tree, written from its caller app.game.screen.LevelContent (kind 13, the board screen's body): the
 * last roll's step, when there is one. Its other captures (the board and sound view models) are the caller's.
 */
class ComposeBlockLambda(
    private val state: MutableState<*>,
    private val viewModel: Any?,
    private val soundViewModel: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    // Lowered, as rememberComposableLambda runs it.
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed and 1) {
        val step = (state.value as LadderUiState).lastDiceState.lastDice?.step
        if (step != null) Text(step.toString(), style = MaterialTheme.typography.h3)
    }
}
