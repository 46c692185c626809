package app.adapters

import androidx.compose.foundation.lazy.LazyListState
import app.answers.Answer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from SuspendLambdaContinuation's last kind (another version): a stepped quiz's state,
 * the current step and the answers chosen so far.
 */
data class StepState(val step: Int = 0, val answers: List<Answer> = emptyList())

/** The quiz's state and its list (one item per step); choosing an answer moves on to the next step. */
class StepStateHolder {
    val state = MutableStateFlow(StepState())
    val listState = LazyListState()

    fun selectAnswer(answer: Answer) {
        state.update { it.copy(step = it.step + 1, answers = it.answers + answer) }
    }
}
