package app.coroutine2

import app.content.model.ExtractionState
import app.norsario.models.BoardState
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its caller NorsarioRefreshCoroutine (kind 1, the game's refresh after a prize):
 * while the content is extracted again the board is not loaded; once it is, the board is back in the game. A failed
 * extraction leaves the board as it was.
 */
class RefreshStateLambda(private val viewModel: NorsarioViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : (ExtractionState) -> Unit {
    override fun invoke(status: ExtractionState) {
        when (status) {
            ExtractionState.EXTRACTING -> viewModel._state.update { it.copy(boardState = BoardState.NOT_LOADED) }
            ExtractionState.EXTRACTED -> viewModel._state.update { it.copy(boardState = BoardState.GAME) }
            ExtractionState.EXTRACT_ERROR -> Unit
        }
    }
}
