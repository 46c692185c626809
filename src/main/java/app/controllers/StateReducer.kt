package app.controllers

import app.norsario.NorsarioPuzzle
import app.norsario.models.PlayUiState

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 1, with kind 5): the Norsario board's
 * state for a loaded puzzle, its level number and grid size.
 */
class StateReducer(private val puzzle: NorsarioPuzzle, @Suppress("UNUSED_PARAMETER") kind: Int) : (PlayUiState) -> PlayUiState {
    override fun invoke(state: PlayUiState) =
        state.copy(currentLevel = puzzle.level_number.toString(), gridSize = puzzle.grid_size)
}
