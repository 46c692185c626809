package app.content

import app.player.SeekDirection
import app.story2.StoryViewModel
import app.story2.updateProgress
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (dictation SuspendTask kind 13, after a seek back or forward in the
 * story): kind 8 moves the played position the sentence highlight follows to the sought [fraction] of the story's
 * audio. Waits beside story2's view model in unbuilt.
 */
class ContentTask(
    private val viewModel: StoryViewModel,
    private val fraction: Float,
    private val direction: SeekDirection,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> viewModel.updateProgress(fraction * viewModel.audioPlayer.player.duration)
            else -> throw IllegalArgumentException("ContentTask kind $kind")
        }
    }
}
