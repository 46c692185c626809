package app.download

import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.sync2.DispatchLambda kind 8, which launches it in the offline
 * speech engine dialog's view model and keeps its job, kind 3). The tree gives no body for it: it does nothing.
 */
class HomeViewModelTask(
    @Suppress("unused") private val viewModel: HomeViewModel,
    @Suppress("unused") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
