/*
 * Holds a nullable string that starts as null, and launches StateTask on the IO dispatcher with
 * the saved state handle and this view model once it is built.
 */
package app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.StateTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateHolderViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val state: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Read-only view of state for observers.
     */
    val stateFlow: StateFlow<String?> = state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO, block = StateTask(savedStateHandle, this, null))
    }
}
