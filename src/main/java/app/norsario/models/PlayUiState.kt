/*
 * Gives NorsarioPlayUiState, the play screen's selected-index state, the name PlayUiState.
 */
package app.norsario.models

typealias PlayUiState = NorsarioPlayUiState
