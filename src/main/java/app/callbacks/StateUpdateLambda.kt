package app.callbacks

import app.norsario.models.GridCord
import app.norsario.models.PlayUiState

/** Kind 3: the board state with the given cells as the selected path. */
class StateUpdateLambda(private val captured: Any?, private val kind: Int) : (PlayUiState) -> PlayUiState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: PlayUiState): PlayUiState = state.copy(selectedCells = (captured as List<GridCord>).toList())
}
