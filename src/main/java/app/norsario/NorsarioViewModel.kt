package app.norsario

import androidx.lifecycle.viewModelScope
import app.fetch.SuspendTask
import app.levels.GamePlayViewModel
import app.state.NorsarioState
import app.ui.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NorsarioViewModel(
    norsarioManager: GamePlayViewModel
) : BaseViewModel() {

    /**
     * Writable (ActionCoroutine kind 28 updates hidden words, progress and level in place); each hint of hintFlow
     * replaces the value while this view model lives. Until the first hint arrives, readers see the all-zero,
     * empty NorsarioState.
     */
    val uiState = MutableStateFlow(NorsarioState(0, 0, 0, 0f, emptyList()))

    internal val mutableUiState =
        MutableStateFlow(
            NorsarioHiddenWordUiState(
                hiddenWords = emptyList(),
                progress = 0f,
                remainingWord = 0
            )
        )

    val uiStateFlow: StateFlow<NorsarioHiddenWordUiState> =
        mutableUiState.asStateFlow()

    init {
        viewModelScope.launch { norsarioManager.hintFlow.collect { uiState.value = it } }
        // The task runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch(block = SuspendTask(this, null, 20))
    }
}
