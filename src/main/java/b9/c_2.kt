// The block RequestRepository.runForItem runs, under its R8 name (purchase2.SuspendTask kind 26 builds kind 29).
package b9

import app.items.Item
import app.request.RequestViewModel
import kotlin.coroutines.Continuation

/** Kind 29: the item run becomes the repository's pending one. */
class c_2(private val repository: RequestViewModel.Repository, completion: Continuation<*>?, private val kind: Int) : suspend (Item) -> Unit {
    override suspend fun invoke(item: Item) {
        repository.pendingFlow.value = item
    }
}
