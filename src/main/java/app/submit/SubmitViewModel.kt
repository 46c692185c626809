// SubmitViewModel as app.purchase2.SuspendTask kind 12 uses it (only its members): the repository handles an item.
package app.submit

import app.items.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import sc.startFrame

class SubmitViewModel(val repository: Repository = Repository()) {
    class Repository {
        /** Items handed in, in order. */
        val handled = MutableStateFlow<List<Item>>(emptyList())

        fun handleItem(item: Item, continuation: Continuation<*>): Any? = startFrame(continuation) {
            handled.value = handled.value + item
        }
    }
}
