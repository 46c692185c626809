package app.coroutine

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, app.ui.compose.LambdaDispatcher (kind 25): the job the results view model (app.results.ResultsViewModelFactory) launches
 * for a chosen route. Kind 10, the only one named, opens that route.
 */
class ResultsViewModelFactoryHolder(
    val factory: ViewModel,
    val route: String,
    val navigate: (String) -> Unit,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigate(route)
    }
}
