package app.tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda): the task a screen launches in a view
 * model's scope with the action it ends with - kind 9 the offline speech engine's dialog (its done callback), 16 the
 * challenge dialog and 27 the ObtaNor screen (their navigator actions, back), 19 the word detail (a message action).
 * The tree gives no step of the view model for these kinds, so the task runs its action (a message action gets none).
 */
class LaunchTask(
    @Suppress("unused") private val viewModel: Any,
    private val action: Function<*>,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            is Function0<*> -> action.invoke()
            else -> (action as (Any?) -> Any?).invoke(null)
        }
    }
}
