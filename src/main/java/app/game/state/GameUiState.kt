/*
 * Gives app.gamestate.GameUiState to callers in app.game.state under the same name.
 */
package app.game.state

typealias GameUiState = app.gamestate.GameUiState
