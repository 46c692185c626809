package app.challenge

import app.sound.SoundCallback
import app.story.AnswerSubmitSuspendLambda
import app.story.StoryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import progress.AnswerState
import progress.StoryProgress

/**
 * The story challenge's answer submission as dictation SuspendTask kind 11 runs it (its frame: [result] and [status] set,
 * then o): the status is heard first (its sound), then the answer is saved with the story's progress.
 */
class AnswerTask(
    private val callback: SoundCallback,
    private val viewModel: StoryViewModel,
    private val completion: Continuation<Any?>,
) {
    lateinit var result: StoryProgress.StoryAnswers
    lateinit var status: AnswerState

    fun o(value: Any?): Any? = suspend { AnswerSubmitSuspendLambda(callback, viewModel)(result, status) }
        .startCoroutineUninterceptedOrReturn(completion)
}
