package app.leitner

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 28): a Leitner result screen's words. */
class LeitnerResultViewModel : ViewModel() {
    data class UiState(val words: List<Any?> = emptyList())

    val uiState = MutableStateFlow(UiState())
}
