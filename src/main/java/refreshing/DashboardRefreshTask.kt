package refreshing

import app.screens.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.sync2.DispatchLambda kind 11, which launches it in the
 * dashboard's view model, kind 2). The tree gives no body for it: it does nothing.
 */
class DashboardRefreshTask(
    @Suppress("unused") private val viewModel: DashboardViewModel,
    @Suppress("unused") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
