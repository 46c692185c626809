/*
 * Lets code in package arman.ui name ArmanMapUiState simply MapUiState.
 */
package arman.ui

typealias MapUiState = ArmanMapUiState
