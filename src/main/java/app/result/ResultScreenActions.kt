// Missing from the tree (another build's result screen), written from DeferredActionRunner kind 27: the screen's view
// model, whose state's error message is cleared before the screen is left.
package app.result

import kotlinx.coroutines.flow.MutableStateFlow

class ResultScreenActions(val viewModel: ViewModel) {
    interface ViewModel {
        val uiState: MutableStateFlow<UiState>
    }

    data class UiState(val errorMessage: String?)
}
