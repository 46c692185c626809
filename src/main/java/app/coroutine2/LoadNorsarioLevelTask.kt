package app.coroutine2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller SuspendTask (kind 0, the NORSARIO_LEVEL argument): the play board
 * loads the game's content and selects the level given by the route (a level number).
 */
class LoadNorsarioLevelTask(
    private val viewModel: NorsarioViewModel,
    private val level: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.norsarioManager.playManager
        manager.openNorsarioGame()
        manager.selectLevel({}, level.toInt())
    }
}
