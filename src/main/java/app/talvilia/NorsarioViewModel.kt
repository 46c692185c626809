/*
 * Exposes the manager's levels and a combined list of SeasonLevel entries as state flows for the
 * UI, built from the selected season, stored progress and the play state.
 */
package app.talvilia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.levels.NorsarioManager
import app.levels.SeasonLevelsCollector
import season.Season
import app.state.SavedStateLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.content.NorsarioContent
import app.course.NorsarioLevel
import app.norsario.models.SeasonProgress
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NorsarioViewModel(
    val norsarioManager: NorsarioManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // SuspendTask kind 7's name for the manager whose season it selects.
    val repository get() = norsarioManager

    init {
        // The SavedStateLambda task runs on the IO dispatcher in viewModelScope, so it starts at
        // construction and is cancelled with the view model.
        viewModelScope.launch(Dispatchers.IO, block = SavedStateLambda(savedStateHandle, this, null, 7))
    }

    /**
     * Holds null until the levels flow first emits and collects upstream only while it has
     * subscribers.
     */
    val levels = norsarioManager.levelsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Two stages: the inner combine turns season, progress (null treated as an empty list) and
     * play state into a SeasonProgress, then the outer one pairs that with progress and the play
     * state's content levels to build the SeasonLevel list, empty until all sources emit.
     */
    val uiState = combine(
        combine(
            norsarioManager.selectedSeason,
            norsarioManager.progressFlow.map { it.orEmpty() },
            norsarioManager.playManager.norsarioStateFlow,
            SeasonLevelsCollector(norsarioManager, null) as suspend (Season?, List<NorsarioLevel>, NorsarioContent) -> SeasonProgress?
        ),
        norsarioManager.progressFlow.map { it.orEmpty() },
        norsarioManager.playManager.norsarioStateFlow.map { it.levels },
        LevelMatchingSuspend(4, null) as suspend (SeasonProgress?, List<NorsarioLevel>, List<NorsarioContent.Level>) -> List<SeasonLevel>
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
