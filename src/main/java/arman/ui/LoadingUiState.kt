/*
 * Lets code in package arman.ui name ArmanLoadingUiState simply LoadingUiState.
 */
package arman.ui

typealias LoadingUiState = ArmanLoadingUiState
