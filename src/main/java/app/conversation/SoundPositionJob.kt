package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Plays the conversation row at [index] of the shown list from its start (CallbackHolder kind 5 launches it). */
class SoundPositionJob(
    private val viewModel: PlaylistViewModel,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.play(viewModel.currentList()[index], true)
    }
}
