package app.story2

import app.lesson.StoryItem
import app.sync2.SyncCoroutine
import kotlin.coroutines.Continuation
import sc.startFrame

/**
 * The step SpeechSuspendLambda's story body runs when the sound is off: SyncCoroutine's story step (as
 * StoryTaskContinuation case 5 runs it), with [completion] as its frame. The rate and the row are what the body had
 * at hand; the step does not read them.
 */
@Suppress("UNUSED_PARAMETER")
class StoryItemLambda(
    private val viewModel: StoryViewModel,
    rate: Float,
    item: StoryItem?,
    private val completion: Continuation<*>
) {
    fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return startFrame(completion) { SyncCoroutine(viewModel, 5).invoke() }
    }
}
