package app.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import v8.LeitnerRepository

/**
 * Missing from the tree, written from its callers ServiceFactory (SF 50: the dependencies the factory passes) and
 * CoroutineActions kind 6 (another version's Leitner list: the state flow whose visible flag the kind sets).
 */
class LeitnerViewModel(
    val syncRepository: LeitnerRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val stateFlow = MutableStateFlow(LeitnerListState(visible = false))
    /** The name DispatchingCallback kind 15 updates the list state by. */
    val state get() = stateFlow
}

data class LeitnerListState(val visible: Boolean, val search: String = "", val selectedFilter: FilterOption? = null)
