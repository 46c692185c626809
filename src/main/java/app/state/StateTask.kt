package app.state

import androidx.lifecycle.SavedStateHandle
import app.search.StateHolderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its one caller (StateHolderViewModel's init, SF 71): the route's string
 * argument becomes the holder's state. The key is LEITNER_STATE (leitner_list/{LEITNER_STATE}), the route's
 * state argument that no view model reads otherwise.
 */
class StateTask(
    private val handle: SavedStateHandle,
    private val viewModel: StateHolderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handle.get<String>("LEITNER_STATE")?.let { viewModel.state.value = it }
    }
}
