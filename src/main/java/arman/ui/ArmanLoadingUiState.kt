/*
 * Immutable UI state whose only field is a LoadingState.
 */
package arman.ui

import loading.LoadingState

data class ArmanLoadingUiState(
    val currentState: LoadingState,
)
