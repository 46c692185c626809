package app.reset

import app.norsario.models.PlayUiState

/** Kind 4: the board state with the last found word cleared once a new path is being selected. */
class ResetLambda(private val kind: Int) : (PlayUiState) -> PlayUiState {
    override fun invoke(state: PlayUiState): PlayUiState = state.copy(lastFoundWord = null)
}
