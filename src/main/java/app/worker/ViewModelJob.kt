package app.worker

import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 0: the offline speech engine's
 * dialog while the engine downloads, kind 2). The tree gives no body for it: it does nothing.
 */
class ViewModelJob(@Suppress("unused") private val viewModel: Any, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
