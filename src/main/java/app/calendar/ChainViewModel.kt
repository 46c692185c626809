/*
 * Merges eleven source flows into one ChainUiState stream for the chain screen; the sources are
 * the calendar view model, the chain repository and the primary settings DataStore. Each source
 * becomes a StateFlow via stateIn on viewModelScope. The second init block then starts one IO
 * coroutine per StateFlow, and each coroutine copies new values into uiStateFlow. The collectors
 * stay subscribed until the scope is cancelled, so the upstreams stay active for the view model's
 * whole life. That init block has to come after the property declarations, because Kotlin runs
 * initializers in textual order.
 */
package app.calendar

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import calendar.model.CurrentMonthCalendarDetail
import calendar.model.PersianMonthHeaderItem
import app.chain.CalendarViewModel
import app.chain.ChainRepository
import app.core.wrapWeakReference
import app.storage.DataStores
import app.story2.FlowMapper

class ChainViewModel(
    val persianCalendarChain: CalendarViewModel,
    val calendarManager: ChainRepository,
    context: Context
) : ViewModel() {

    // Runs before any of the state flows below are created.
    init {
        context.wrapWeakReference()
    }

    /**
     * The only writable copy of the screen state. Only the collectors below write it, each through
     * update, which applies its copy atomically and so keeps fields set by the other coroutines.
     */
    val uiStateFlow = MutableStateFlow(ChainUiState())
    val uiState: StateFlow<ChainUiState> = uiStateFlow.asStateFlow()

    /**
     * Holds 0 until the repository emits. WhileSubscribed without a timeout stops the upstream
     * only when the last collector leaves, which here happens only when viewModelScope is
     * cancelled.
     */
    val currentRepairChainCountFlow: StateFlow<Int> = calendarManager.chainFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        0
    )

    /**
     * Passes the DataStore's data through FlowMapper with argument 4. The initial value true is
     * collected at once, so the state shows true before the DataStore has loaded, even though
     * ChainUiState defaults this field to false.
     */
    val isUserOverReadingForTodayFlow: StateFlow<Boolean> = FlowMapper(
        DataStores.getPrimarySetting(context).data, 4
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    val showingDateFlow: StateFlow<CurrentMonthCalendarDetail?> = persianCalendarChain.chainFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    val calendarItemsFlow: StateFlow<List<CalendarClickableItem>> = persianCalendarChain.chainList
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val longestChainFlow: StateFlow<Int?> = persianCalendarChain.pageFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * dateState feeds two fields: here FlowMapper with argument 5 gives progress a Float, while
     * showingProgressFlow below takes the raw Int.
     */
    val progressValueFlow: StateFlow<Float> = FlowMapper(persianCalendarChain.dateState, 5)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0f)

    val isSectionGuidShownFlow: StateFlow<Boolean> = persianCalendarChain.selectedDateFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val calendarMonthsFlow: StateFlow<PersianMonthHeaderItem?> = persianCalendarChain.chainWrapper
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val showingProgressFlow: StateFlow<Int> = persianCalendarChain.dateState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val lastChainPreviewFlow: StateFlow<List<CalendarClickableItem>> = persianCalendarChain.filterFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val currentChainLengthFlow: StateFlow<Int> = persianCalendarChain.chainSummaryFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        0
    )

    init {
        // Asks the calendar view model to load dates before the collectors start; onMonthClick
        // calls it again later.
        persianCalendarChain.refreshDates()
        // Each flow needs its own coroutine: collecting a StateFlow never completes, so a second
        // collect in the same coroutine would never run.
        viewModelScope.launch(Dispatchers.IO) {
            currentRepairChainCountFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(currentRepairChainCount = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            isUserOverReadingForTodayFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(isUserOverReadingForToday = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            showingDateFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(showingDate = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            calendarItemsFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(calendarItems = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            longestChainFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(longestChain = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            progressValueFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(progress = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            isSectionGuidShownFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(isSectionGuidShown = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            calendarMonthsFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(calendarMonths = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            showingProgressFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(showingProgress = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            lastChainPreviewFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(lastChainPreview = value) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Last field. A new ChainUiState field needs its own StateFlow and a collector like
            // these, or it keeps its default value.
            currentChainLengthFlow.collectLatest { value ->
                uiStateFlow.update { it.copy(currentChainLength = value) }
            }
        }
    }

    /** The month header's tap: back to today's month (the one month this calendar shows). */
    fun onMonthClick() = persianCalendarChain.refreshDates()

    /** A day's tap (app.actions2.DispatchLambda's last kind): selects it, then chain_repair or chain_calendar_item. */
    fun onCalendarItemClick(item: calendar.model.ShowingCalendarItem, navController: androidx.navigation.NavController) {
        // Builds a new DispatchLambda on each tap from the number 12, this view model and the
        // NavController, then invokes it with the tapped item.
        app.actions2.DispatchLambda(12, this, navController)(item)
    }
}
