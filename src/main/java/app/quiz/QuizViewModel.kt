package app.quiz

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec.CallableReference (id 21): a quiz view model; retry starts another attempt. */
class QuizViewModel : ViewModel() {
    val attempt = MutableStateFlow(1)

    suspend fun retry() {
        attempt.value = attempt.value + 1
    }
}
