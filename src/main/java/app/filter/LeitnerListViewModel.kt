package app.filter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 26): a Leitner list screen's items. */
class LeitnerListViewModel : ViewModel() {
    data class UiState(val items: List<Any?> = emptyList())

    val uiState = MutableStateFlow(UiState())
}
