// Missing from the tree (another build's settings holder of the crossword screen), written from ActionCoroutine kind 0:
// its view model's settings store, whose state takes the progress a collected value gives.
package app.ui.actions

import kotlinx.coroutines.flow.MutableStateFlow

class CollectSettingsLambda(val viewModel: ViewModel) {
    interface ViewModel {
        val settingsStore: Store
    }

    interface Store {
        val state: MutableStateFlow<Settings>
    }

    data class Settings(val progress: Int?)
}
