package app.request

import androidx.lifecycle.ViewModel
import app.common.Request
import app.items.Item
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from purchase2.SuspendTask kinds 25 and 26 (another version). */
class RequestViewModel(val repository: RequestRepository = RequestRepository()) : ViewModel()

class RequestRepository {
    val request = MutableStateFlow<Request?>(null)

    /** The item being run (cleared before a run starts). */
    val pendingFlow = MutableStateFlow<Item?>(null)

    /** Frame form (continuation last): the given request becomes the current one. */
    fun handleRequest(request: Request, continuation: Continuation<*>): Any? {
        this.request.value = request
        return Unit
    }

    /** Frame form (continuation last): runs [block] for [item]. */
    @Suppress("UNCHECKED_CAST")
    fun runForItem(item: Item, block: suspend (Item) -> Unit, continuation: Continuation<*>): Any? =
        (block as (Item, Continuation<*>) -> Any?)(item, continuation)
}
