/*
 * Exposes two flows of a DictationManager as StateFlows bound to the ViewModel's scope:
 * messageState becomes partialTextState, which starts at null, and dictationListFlow becomes
 * statusState, which starts as an empty list.
 */
package dalteno

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync2.DictationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DictationViewModel(dictationManager: DictationManager) : ViewModel() {
    val dictationManager: DictationManager = dictationManager
    val partialTextState: StateFlow<String?>
    val statusState: StateFlow<List<V7.DictationItem>>

    init {
        val partialText = dictationManager.messageState
        val coroutineScope = this.viewModelScope
        // WhileSubscribed with no arguments stops collecting upstream as soon as the last
        // collector leaves and starts again with the next one, while the last value stays
        // available.
        val started = SharingStarted.WhileSubscribed()
        this.partialTextState = partialText.stateIn(coroutineScope, started, null)
        this.statusState =
            this.dictationManager.dictationListFlow.stateIn(
                this.viewModelScope,
                SharingStarted.WhileSubscribed(),
                emptyList()
            )
    }
}
