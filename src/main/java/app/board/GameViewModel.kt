/*
 * Holds the gem exchange screen as one ExchangeGemUiState in a MutableStateFlow and keeps it
 * current from StoreController flows and its own pager flows. playing, currentGem, showingChat and
 * currentPageState are shared with stateIn under WhileSubscribed, so their upstreams run only
 * while something collects them. The init block starts one StateCollectJob per source, and each
 * job writes what it collects into mutableUiState.
 */
package app.board

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.FlowAdapter
import app.sync2.ContentCaseLambda
import app.continuation2.StoreController
import app.content2.CombinedStateFlow
import app.course.ThemeOption
import app.ladder2.LadderGameViewModel
import app.levels.GamePlayViewModel
import app.coroutine2.SuspendTask
import app.ui7.CurrentPageState
import dagger.hilt.android.lifecycle.HiltViewModel
import gemexchange.GemExchangeState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        val gameManager: StoreController,
        val ladderAndSnakeManager: LadderGameViewModel,
        val norsarioManager: GamePlayViewModel,
    ) : ViewModel() {
        // Starts as not fetching, zero gems, no theme, no items, first page and a fresh
        // GemExchangeState. @JvmField exposes it as a plain field rather than through a getter.
        @JvmField val mutableUiState =
            MutableStateFlow(
                ExchangeGemUiState(
                    false,
                    0,
                    null,
                    emptyList(),
                    CurrentPageState.IS_FIRST,
                    GemExchangeState(),
                ),
            )
        val uiState = mutableUiState.asStateFlow()
        // Reads false until StoreController's playing flow emits.
        val playing =
            gameManager.playing.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false,
            )
        val currentGem = gameManager.gemCount.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        val gameType = MutableStateFlow<ThemeOption?>(null)
        // Combines gameType with calendarSource. PageScrollAction casts the value to a List, so
        // before the first emission it sees the empty list, whose lastIndex is -1.
        val showingChat =
            CombinedStateFlow(
                gameType,
                gameManager.calendarSource,
                ContentCaseLambda(3, null, 9),
            ).stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                emptyList<Any?>(),
            )
        val currentPage = MutableStateFlow(0)
        // FlowAdapter derives the page position from the currentPage index. It reads IS_FIRST
        // until the adapter emits.
        val currentPageState =
            FlowAdapter(currentPage, this, 5).stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                CurrentPageState.IS_FIRST,
            )

        init {
            // Runs on Dispatchers.IO with the SavedStateHandle, apart from the main-thread
            // collectors below.
            viewModelScope.launch(
                Dispatchers.IO,
                block = SuspendTask(savedStateHandle, this, null, 21),
            )
            // Collectors that keep the exchange state in sync
            viewModelScope.launch(block = StateCollectJob(7, this))
            viewModelScope.launch(block = StateCollectJob(0, this))
            // Kind 1 is not launched here because kind 2 hands it to collectLatest as the step run
            // for each gem count.
            viewModelScope.launch(block = StateCollectJob(2, this))
            viewModelScope.launch(block = StateCollectJob(3, this))
            viewModelScope.launch(block = StateCollectJob(4, this))
            viewModelScope.launch(block = StateCollectJob(5, this))
            viewModelScope.launch(block = StateCollectJob(6, this))
        }
    }
