/*
 * Gives the board screen's state the name BoardUiState.
 */
package board

typealias BoardUiState = arman.ui.ArmanMapUiState
