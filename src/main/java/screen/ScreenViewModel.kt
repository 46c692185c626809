package screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 3: a screen's view model that receives events (the last one is its state). */
class ScreenViewModel : ViewModel() {
    val lastEvent = MutableStateFlow<Any?>(null)

    fun onEvent(event: Any) {
        lastEvent.value = event
    }
}
