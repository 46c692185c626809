package app.text

import androidx.lifecycle.SavedStateHandle
import app.arman.game.GameScreenViewModel
import app.content.ui.WordDetailUiState
import extract.ExtractState

/**
 * Missing from the tree, written from its callers: an R8-merged one-argument callback whose kind picks the body.
 * Kind 1 (GameScreenViewModel.prepareGame): the Arman map counts as extracting while its content is EXTRACTING.
 * Kind 4 (WordDetailViewModel's init, a state update): the word of the route's "WORD" argument, lowercased (null
 * without one), becomes the state's current word; the first commit's merged lambda of this shape does the same.
 */
class LambdaFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> (target as GameScreenViewModel).updateState { it.copy(extracting = value == ExtractState.EXTRACTING) }
            4 -> return (value as WordDetailUiState).copy(currentWordString = (target as SavedStateHandle).get<String>("WORD")?.lowercase())
        }
        return Unit
    }
}
