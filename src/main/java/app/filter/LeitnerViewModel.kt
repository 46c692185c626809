package app.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its callers ServiceFactory (SF 50: the dependencies the factory passes) and
 * CoroutineActions kind 6 (another version's Leitner list: the state flow whose visible flag the kind sets), and the
 * leitner_list route that lists its cards.
 */
class LeitnerViewModel(
    val syncRepository: LeitnerRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val stateFlow = MutableStateFlow(LeitnerListState(visible = false))
    /** The name DispatchingCallback kind 15 updates the list state by. */
    val state get() = stateFlow

    /**
     * The cards of the route's LEITNER_STATE: a box's name (NavActionHandler 12/13), or LEARNING (leitner_main's row) for
     * the cards in boxes 1-5.
     */
    val cards = syncRepository.vocabs.map { all ->
        val key = savedStateHandle.get<String>("LEITNER_STATE")
        when (key) {
            app.words.WordStatus.LEARNING.name -> all.filter { it.box != app.course.ChainLevel.LEARNT }
            else -> all.filter { it.box.name == key }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

data class LeitnerListState(val visible: Boolean, val search: String = "", val selectedFilter: FilterOption? = null)
