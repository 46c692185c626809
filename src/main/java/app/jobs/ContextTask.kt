package app.jobs

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 14: the word detail view model, the
 * screen's context and the snack bar's action, kind 17): the tree gives no step of the view model for it, so the task
 * runs the action it ends with.
 */
class ContextTask(
    @Suppress("unused") private val viewModel: Any,
    @Suppress("unused") private val context: Context,
    private val task: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task()
}
