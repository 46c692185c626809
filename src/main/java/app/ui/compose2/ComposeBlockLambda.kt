package app.ui.compose2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.game.state.LadderUiState

/**
 * Missing from the tree, written from its caller app.game.screen.LevelContent (kind 13, the board screen's body): the
 * last roll's step, when there is one. Its other captures (the board and sound view models) are the caller's.
 */
class ComposeBlockLambda(
    private val state: MutableState<*>,
    private val viewModel: Any?,
    private val soundViewModel: Any?,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val step = (state.value as LadderUiState).lastDiceState.lastDice?.step
        if (step != null) Text(step.toString(), style = MaterialTheme.typography.h3)
    }
}
