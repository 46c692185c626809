// Missing from the tree, written from MultiCaseCoroutine kinds 1 and 29: a state updated one step at a time.
package app.paging

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageStore(initial: Any? = null) {
    val state = MutableStateFlow(initial)
    private val mutex = Mutex()

    suspend fun update(step: suspend (Any?) -> Any?) = mutex.withLock { state.value = step(state.value) }

    suspend fun dispatch(step: suspend (Any?) -> Any?) = update(step)
}
