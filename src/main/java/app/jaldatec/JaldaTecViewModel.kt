/*
 * Builds the popup screen state from calendar chain data. The message comes from combining
 * learning chains with the current day count through the resolver. In init, two coroutines copy
 * each new history list and message into mutableStats, which stats exposes read-only. The title is
 * drawn at random once, at construction.
 */
package app.jaldatec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chain.CalendarViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class JaldaTecViewModel(
    persianCalendarChain: CalendarViewModel,
) : ViewModel() {

    val chainHistory = persianCalendarChain.chainHistory
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val message = run {
        val currentChainDays = persianCalendarChain.currentChainDays
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        val learningChains = persianCalendarChain.learningChains
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // learningChains starts as null, so message stays null until chains arrive.
        combine(learningChains, currentChainDays) { list, n ->
            JaldaTecResolver.resolveMessage(list, n)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * The other fields keep their defaults until the init collectors fill them.
     */
    val mutableStats = MutableStateFlow(
        JaldaTecUiStats(
            chainTitle = JaldaTecStrings.titleIds[Random.nextInt(0, JaldaTecStrings.titleIds.size)],

            )
    )
    val stats =
        mutableStats.asStateFlow()


    init {

        // Both collectors below subscribe to WhileSubscribed flows, which keeps their upstreams
        // active for as long as the collectors run.
        persianCalendarChain.refreshDates()
        viewModelScope
            .launch(Dispatchers.IO) {
                chainHistory.collect { list ->
                    mutableStats.update { it.copy(lastChainPreview = list) }
                }
            }
        viewModelScope
            .launch(Dispatchers.IO) {
                message.collect { popupMessage ->
                    mutableStats.update { it.copy(message = popupMessage) }
                }
            }
    }
}
