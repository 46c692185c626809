package shared

import app.coroutine2.SoundEventHandler
import game.GameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its one caller, the route table's kind 4 (app.shiva.navigation.LambdaDispatcher): the job it launches
 * in the ladder game's scope. Kind 1 moves the cursor to the cell [position] the board reached, with the sound
 * handler the step's effects play through.
 */
class GameMoveTask(
    val viewModel: GameViewModel,
    val position: Int,
    val soundHandler: SoundEventHandler,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.moveCursor(position, soundHandler)
            else -> throw IllegalStateException("GameMoveTask kind $kind is not written")
        }
    }
}
