/*
 * Mirrors four flows of the GamePlayViewModel into one NorsarioDashboardUiState flow for the UI.
 * Each source is turned into a StateFlow with a default value. A separate coroutine collects each
 * one and copies only its own field into the shared state. After starting these collectors, init
 * asks the play manager to refresh.
 */
package app.norsario.dashboard

import androidx.lifecycle.viewModelScope
import app.levels.GamePlayViewModel
import app.ui.common.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 This maintains dashboard state and survives configuration changes.
 */
class DashboardViewModel(
    val norsarioManager: GamePlayViewModel
) : BaseViewModel() {
    /**
     * The initial values equal the stateIn defaults, so each StateFlow's first emission leaves the
     * state unchanged.
     */
    private val mutableUiState: MutableStateFlow<NorsarioDashboardUiState> =
        MutableStateFlow(
            NorsarioDashboardUiState(
            currentSeason = null,
            levelToPlay = null,
            seasonProgress = 0F,
            seasons = emptyList()
        )
    )
    // The UI collects from this.
    val uiStateFlow: StateFlow<NorsarioDashboardUiState> = mutableUiState.asStateFlow()

    /**
     * With WhileSubscribed the upstream runs only while something collects it. The collectors in
     * init keep it running for as long as viewModelScope lives.
     */
    private val currentSeasonFlow =
        norsarioManager.currentSeasonFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
                                                null)
    private val levelToPlayFlow =
        norsarioManager.levelToPlayFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
                                              null)
    private val seasonProgressFlow =
        norsarioManager.seasonProgressFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
                                                 0F)
    private val seasonsFlow =
        norsarioManager.seasonsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
                                          emptyList())

    init {
        // Keep the UI state in sync with the manager's flows.
        viewModelScope.launch {
            // update retries on contention, so the four collectors never overwrite each other's
            // fields.
            levelToPlayFlow.collectLatest { value -> mutableUiState.update { it.copy(levelToPlay = value) } }
        }
        viewModelScope.launch {
            currentSeasonFlow.collectLatest { value -> mutableUiState.update { it.copy(currentSeason = value) } }
        }
        viewModelScope.launch {
            seasonProgressFlow.collectLatest { value -> mutableUiState.update { it.copy(seasonProgress = value) } }
        }
        viewModelScope.launch {
            seasonsFlow.collectLatest { value -> mutableUiState.update { it.copy(seasons = value) } }
        }

        // Refresh runs in its own coroutine, so init does not wait for it, and it is cancelled
        // when viewModelScope is.
        viewModelScope.launch {
            norsarioManager.playManager.refresh()
        }
    }
}
