// Missing from the tree, written from MultiCaseCoroutine kind 3: the block its screen repeats while started (kind 3:
// the view model's work for that time).
package app.screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScreenLambda(private val viewModel: ScreenViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.whileStarted()
}
