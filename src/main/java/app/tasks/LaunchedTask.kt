package app.tasks

import android.content.Context
import app.challenge.SectionChallengeViewModel
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from SuspendLambdaContinuation kinds 5 and 16 (another version): a step on [owner],
 * [kind] picks it; it never suspends. Kind 11 (collecting a lesson's events): the event's text is shown as a toast on
 * the [argument] context. Kind 16: the section challenge starts over, then the [argument] callback runs.
 */
class LaunchedTask(
    private val owner: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
        when (kind) {
            11 -> messages.Toasts.showToast(argument as Context, value.toString())
            16 -> {
                (owner as SectionChallengeViewModel).resetSectionChallenge()
                (argument as Function0<*>).invoke()
            }
            else -> throw IllegalStateException("LaunchedTask kind $kind is not written")
        }
        return Unit
    }
}
