/*
 * Holds the play screen's state and exposes the game manager's flows to the UI. A private mutable
 * PlayUiState flow is read through state and changed by updateState, by showPrizeSequence and by
 * other classes that write _state directly. Most manager flows become StateFlows that collect only
 * while observed. Construction launches a load on the IO dispatcher and twelve
 * StateSequenceCoroutine jobs in viewModelScope, so all of them are cancelled together when the
 * view model is cleared.
 */
package app.coroutine2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flows.FlowCombiner
import app.flows.MappedFlow
import app.levels.GamePlayViewModel
import app.model.PrizeStatus
import app.prize.NorsarioPrize
import app.norsario.models.PlayUiState
import app.ui.actions.BaseViewModel
import app.updates.PrizeStateUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NorsarioViewModel(
    val norsarioManager: GamePlayViewModel,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Besides this class, GemExchangeAction and NorsarioResetCoroutine write to it directly.
     */
    @JvmField internal val _state = MutableStateFlow(PlayUiState())
    val state: StateFlow<PlayUiState> = _state.asStateFlow()
    /** The board screen's state as SoundScreenKt (another build's board) reads it. */
    val stateFlow = MutableStateFlow(app.norsario.models.NorsarioUiState())

    init {
        // Property initializers and init blocks run in declaration order, so this load is launched
        // before events, gems and the other flows below are assigned.
        viewModelScope.launch(Dispatchers.IO) {
            NorsarioLoadCoroutine(
                this@NorsarioViewModel,
                savedStateHandle,
                0
            ).run()
        }
    }

    val events = norsarioManager.gridWordsEvents
    val gems = norsarioManager.gemsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val sounds = norsarioManager.soundsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Pair(Pair(emptyList(), emptyList()), null))
    val progress = norsarioManager.progressFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val hearts = norsarioManager.heartsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val coins = norsarioManager.coinsFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val challenge = norsarioManager.challengeFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val prizeState = MutableStateFlow<NorsarioPrize?>(null)
    /**
     * Recomputed through FlowCombiner(6) each time hearts or prizeState changes, and it reads
     * PrizeStatus.DEFAULT before the first result.
     */
    val prizeFlow = combine(hearts, prizeState, FlowCombiner(6))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PrizeStatus.DEFAULT)
    val filteredState = combine(norsarioManager.filteredFlow, MappedFlow(state, 12), FilterCombiner(0))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val guide = norsarioManager.guideFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * This block comes after every flow property, so all of them are assigned when these jobs
     * start. The jobs use modes 4 to 11, then 0 to 3.
     */
    init {
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 4).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 5).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 6).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 7).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 8).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 9).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 10).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 11).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 0).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 1).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 2).run() }
        viewModelScope.launch { StateSequenceCoroutine(this@NorsarioViewModel, 3).run() }
    }

    /**
     * Both the selected word and its key are cleared when this view model is destroyed, because
     * the session belongs to the norsarioManager passed in.
     */
    override fun onCleared() {
        val session = norsarioManager.session
        session.setSelectedWord(null)
        session.selectedWordKey.update {
            null
        }
    }

    fun updateState(transform: (PlayUiState) -> PlayUiState) {
        // update retries the transform if another writer changes the state in between, so
        // transform can run more than once and should have no side effects.
        _state.update { transform(it) }
    }

    suspend fun showPrizeSequence(prize: NorsarioPrize?) {
        // These delays are cancellable, so cancelling the caller stops the sequence and leaves
        // pendingPrize as it was.
        delay(500)
        // Show the prize on the screen state.
        _state.update { it.copy(prize = prize) }
        // A null prize clears the shown prize after the first delay and ends here, so pendingPrize
        // is not touched.
        if (prize == null) return
        delay(1500)
        updateState(PrizeStateUpdate(prize, 6))
        // The prize has been handled, so drop it from the session.
        norsarioManager.session.pendingPrize.update { null }
    }
}
