// Written from its callers (app.content.mapping.LevelObserverJob kind 4 clears it as its screen closes; the result
// screens collect its state): the result a result screen shows.
package app.results

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ResultViewModel : ViewModel() {
    /** The result shown; null once the screen has closed. */
    val uiState = MutableStateFlow<Any?>(null)
}
