package result

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 20: a result screen's state, and the state it last handled. */
class ResultViewModel : ViewModel() {
    val uiState = MutableStateFlow<Any?>(null)
    var handledState: Any? = null
}
