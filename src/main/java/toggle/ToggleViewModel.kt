package toggle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from DispatchingCallback kind 27: a switch whose state applyToggle sets. */
class ToggleViewModel : ViewModel() {
    val enabled = MutableStateFlow(false)

    suspend fun applyToggle(enabled: Boolean) {
        this.enabled.value = enabled
    }
}
