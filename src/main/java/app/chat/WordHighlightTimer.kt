/*
 * Runs a one-second-tick CountDownTimer in one of two modes. Mode 0 waits one second, then marks
 * the ChatViewModel's loadingState true and resumes a suspended continuation if it is still
 * active. Mode 1 counts down the offer whose productId matches target, writing the remaining whole
 * seconds on each tick and clearing timerIsOn at the end.
 */
package app.chat

import android.os.CountDownTimer
import app.shiva.core.OfferCountDownTimer
import app.shiva.core.TimerController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update
import kotlin.coroutines.resume

class WordHighlightTimer private constructor(private val mode: Int, private val owner: Any, private val target: Any, millis: Long) : CountDownTimer(millis, 1000) {
	constructor(millis: Long, owner: TimerController, target: String) : this(1, owner, target, millis)

	constructor(owner: ChatViewModel, target: CancellableContinuation<Unit>) : this(0, owner, target, 1000L)

	override fun onFinish() {
		when(mode) {
			0 -> {
				val continuation = target as CancellableContinuation<Unit>
				(owner as ChatViewModel).loadingState.update { true }
				// A cancelled continuation must not be resumed, so this check skips it.
				if(continuation.isActive) {
					continuation.resume(Unit)
				}
			}

			else -> {
				val productId = target as String
				(owner as TimerController).state.update { offers ->
					offers.firstOrNull { it.productId == productId }?.timerIsOn = false
					offers
				}
			}

		}
	}

	override fun onTick(millisUntilFinished: Long) {
		when(mode) {
			0 -> {}
			else -> {
				val controller = owner as TimerController
				val productId = target as String
				val updateTimeLeft = { offer: OfferCountDownTimer ->
					offer.timeLeft = millisUntilFinished / 1000
				}
				controller.state.update { offers ->
					offers.firstOrNull { it.productId == productId }?.let(updateTimeLeft)
					offers
				}
			}
		}
	}
}
