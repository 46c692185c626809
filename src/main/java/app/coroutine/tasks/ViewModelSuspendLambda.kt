// Written from its caller app.content.mapping.LevelObserverJob, which launches it on a closing screen's view model
// before popping the screen: kind 5 clears the result view model's result, kind 14 the level view model's level.
package app.coroutine.tasks

import androidx.lifecycle.ViewModel
import app.game.LevelViewModel
import app.results.ResultViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelSuspendLambda(
    private val viewModel: ViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 5) (viewModel as ResultViewModel).uiState.value = null
        else (viewModel as LevelViewModel).levelFlow.value = null
    }
}
