/*
 * Gives app.gamestate.GameUiState to callers in app.game.ui under the same name.
 */
package app.game.ui

typealias GameUiState = app.gamestate.GameUiState
