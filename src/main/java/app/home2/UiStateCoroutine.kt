package app.home2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** HomeViewModel's first job: resolves the start destination into settingsState. */
class UiStateCoroutine(private val owner: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolveStartDestination(owner)
}
