// ItemsViewModel as app.purchase2.SuspendTask kinds 1-3 use it (written from those blocks: only their members).
package app.items

import app.common.Selection
import app.model.Event
import app.state.ItemsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import sc.startFrame

class ItemsViewModel(val repository: Repository) {
    /** The screen state holder; kind 3 reads store.state.value as ItemsState. */
    class Store {
        val state = MutableStateFlow<Any?>(ItemsState())
    }

    val store = Store()

    /** Replaces the state with [change] applied to it. */
    @Suppress("UNCHECKED_CAST")
    fun update(change: Any?) {
        val function = change as (Any?) -> Any?
        while (true) {
            val current = store.state.value
            if (store.state.compareAndSet(current, function(current))) return
        }
    }

    /** The items store: dao.insert adds an item; assign assigns the listed items to a selection. */
    class Repository {
        val items = MutableStateFlow<List<Item>>(emptyList())
        val assigned = MutableStateFlow<Map<Selection, List<Item>>>(emptyMap())
        val dao = Dao(items)

        class Dao(private val items: MutableStateFlow<List<Item>>) {
            fun insert(item: Item, continuation: Continuation<*>): Any? = startFrame(continuation) {
                items.value = items.value + item
            }
        }

        fun assign(items: List<Item>, selection: Selection, continuation: Continuation<*>): Any? = startFrame(continuation) {
            assigned.value = assigned.value + (selection to items)
        }
    }

    /** Events this view model received, in order (kind 1 processes one). */
    val events = MutableStateFlow<List<Event>>(emptyList())

    companion object {
        /** Processes [event]: it is recorded as the latest one. */
        @JvmStatic
        fun process(viewModel: ItemsViewModel, event: Event, continuation: Continuation<*>): Any? = startFrame(continuation) {
            viewModel.events.value = viewModel.events.value + event
        }
    }
}
