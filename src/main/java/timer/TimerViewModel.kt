// Written from its caller, WorkerCoroutine kind 25: a count-down's view model (state rebuilt, then the timer started).
package timer

import android.os.CountDownTimer
import kotlinx.coroutines.flow.MutableStateFlow

interface TimerViewModel {
    val uiState: MutableStateFlow<Any?>
    val countDownTimer: CountDownTimer
    fun buildState(): Any?
}
