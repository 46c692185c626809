package list

import kotlin.coroutines.Continuation

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 17 (kind 0): the latest items become the ones on show. */
class ItemsCollector(val viewModel: ListViewModel, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(items: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.shownItems.value = items as List<Any?>
    }
}
