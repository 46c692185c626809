package app.norsario

import androidx.lifecycle.viewModelScope
import app.fetch.SuspendTask
import app.levels.GamePlayViewModel
import app.state.NorsarioState
import app.ui.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NorsarioViewModel(
    norsarioManager: GamePlayViewModel
) : BaseViewModel() {

    /**
     * WhileSubscribed() with no timeout collects hintFlow only while uiState has subscribers.
     * Until the first hint arrives, readers see the all-zero, empty NorsarioState.
     */
    val uiState =
        norsarioManager.hintFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            NorsarioState(0, 0, 0, 0f, emptyList())
        )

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
        // The task runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch(block = SuspendTask(this, null, 20))
    }
}
