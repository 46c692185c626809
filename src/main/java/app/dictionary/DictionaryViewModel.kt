package app.dictionary

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec.CallableReference (id 9): a dictionary view model; refresh marks the time of the refresh. */
class DictionaryViewModel : ViewModel() {
    val refreshedAt = MutableStateFlow(0L)

    suspend fun refresh() {
        refreshedAt.value = System.currentTimeMillis()
    }
}
