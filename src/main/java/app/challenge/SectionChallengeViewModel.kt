package app.challenge

import androidx.lifecycle.ViewModel
import app.repository.ProgressRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kinds 15 and 16 (another version): a section's
 * challenge, its state as last collected (null: not started) and the job of its reset.
 */
class SectionChallengeViewModel : ViewModel() {
    val challengeState = MutableStateFlow<Any?>(null)
    var resetSectionChallengeJob: Job? = null

    fun resetSectionChallenge() {
        challengeState.value = null
    }
}

/** Kind 0 (SuspendLambdaContinuation kind 15): each collected challenge state becomes the view model's. */
class ChallengeTask(
    private val viewModel: SectionChallengeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        check(kind == 0) { "ChallengeTask kind $kind is not written" }
        viewModel.challengeState.value = value
        return Unit
    }
}

/** Kind 10 (SuspendLambdaContinuation kind 20): each collected statistics value is kept by the progress repository. */
class ChallengeStateTask(
    private val repository: ProgressRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        check(kind == 10) { "ChallengeStateTask kind $kind is not written" }
        repository.stats.value = value
        return Unit
    }
}
