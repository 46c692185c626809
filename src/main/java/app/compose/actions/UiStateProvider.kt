/*
 * Supplier that always returns the PlayUiState captured at construction, so a newer state object
 * needs a new provider.
 */
package app.compose.actions

import app.norsario.models.PlayUiState

class UiStateProvider(private val uiState: PlayUiState, private val variant: Int) : () -> PlayUiState {
    override fun invoke(): PlayUiState {
        // Every variant hands back the same state
        return when (variant) {
            0 -> uiState
            1 -> uiState
            else -> uiState
        }
    }
}
