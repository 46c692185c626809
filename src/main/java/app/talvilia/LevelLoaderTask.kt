package app.talvilia

import app.ui.compose.CourseUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from app.ui.SwitchLambda kind 11: loads the level through [loader] (its runClose
 * hands the load result to its drawer action). [request] and [level] are the course update that asked for the load;
 * [completion] is unused (null at the call site).
 */
class LevelLoaderTask(
    val request: CourseUpdateRequest,
    val loader: LevelLoaderCoroutine,
    val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.runClose()
    }
}
