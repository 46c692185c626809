package list

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 17: a list's items, and the items on show (kept from the latest items). */
class ListViewModel : ViewModel() {
    val items = MutableStateFlow<List<Any?>>(emptyList())
    val shownItems = MutableStateFlow<List<Any?>>(emptyList())
}
