package selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask kind 16: a view model with a selected item id
 * (null: none) and a repository of items by id, where the selected one is updated (to null: cleared).
 */
class SelectionViewModel(val repository: SelectionRepository) : ViewModel() {
    var selectedId: String? = null
}

class SelectionRepository {
    val items = ItemStore()
}

class ItemStore {
    val values = MutableStateFlow<Map<String, Any?>>(emptyMap())

    fun update(id: String, value: Any?) {
        values.update { it + (id to value) }
    }
}
