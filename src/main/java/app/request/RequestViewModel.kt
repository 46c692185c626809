// RequestViewModel as app.purchase2.SuspendTask kinds 25-26 use it (only their members).
package app.request

import app.common.Request
import app.items.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import sc.startFrame

class RequestViewModel(val repository: Repository = Repository()) {
    class Repository {
        /** Requests handled, in order. */
        val handled = MutableStateFlow<List<Request>>(emptyList())

        /** The pending value kind 26 clears before running for an item. */
        val pendingFlow = MutableStateFlow<Any?>(null)

        /** Items run, in order. */
        val ran = MutableStateFlow<List<Item>>(emptyList())

        fun handleRequest(request: Request, continuation: Continuation<*>): Any? = startFrame(continuation) {
            handled.value = handled.value + request
        }

        /** Records [item] as run, then runs [block] (a suspend block given the item). */
        @Suppress("UNCHECKED_CAST")
        fun runForItem(item: Item, block: Any?, continuation: Continuation<*>): Any? = startFrame(continuation) {
            ran.value = ran.value + item
            (block as suspend (Any?) -> Any?).invoke(item)
        }
    }
}
