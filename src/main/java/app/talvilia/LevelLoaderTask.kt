package app.talvilia

import app.ui.compose.CourseUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from app.ui.SwitchLambda kind 11: the level click's coroutine, with the same captures as
 * LevelLoaderCoroutine (its action, the season's view model, the level), which it runs: the level's status goes to
 * [request]. [completion] is unused (null at the call site).
 */
class LevelLoaderTask(
    val request: CourseUpdateRequest,
    val loader: NorsarioViewModel,
    val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LevelLoaderCoroutine(request, loader, level).runClose()
}
