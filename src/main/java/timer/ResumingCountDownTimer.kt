package timer

import android.os.CountDownTimer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask kind 9: counts the view model's time down,
 * keeping the time left, and resumes the waiting coroutine when it finishes.
 */
class ResumingCountDownTimer(
    private val countdown: CountdownViewModel,
    private val continuation: CancellableContinuation<Unit>,
) : CountDownTimer(countdown.durationMillis, countdown.intervalMillis) {
    override fun onTick(millisUntilFinished: Long) {
        countdown.remainingMillis.value = millisUntilFinished
    }

    override fun onFinish() {
        countdown.remainingMillis.value = 0L
        if (continuation.isActive) continuation.resume(Unit)
    }
}
