package app.story

import androidx.compose.runtime.State
import app.answer.AnswerButtonModel
import app.challenge.StoryChallengeHolder
import com.melritia.shiva.model.ModelButtonState
import kotlin.jvm.functions.Function1

/** Selects the answer on the current challenge holder; kind 0 is used by ChoiceButton, any other kind by ChoiceLabel. */
class AnswerClickHandler(
    val answerModel: AnswerButtonModel,
    val viewModelState: State<StoryChallengeHolder?>,
    val kind: Int,
) : Function1<ModelButtonState, Unit> {
    /**
     * Both kinds do the same thing. The holder is read at click time, so a replaced holder gets
     * the selection, and a null holder ignores the click.
     */
    override fun invoke(state: ModelButtonState) {
        when (kind) {
            0 -> viewModelState.value?.selectAnswer(answerModel)
            else -> viewModelState.value?.selectAnswer(answerModel)
        }
    }
}
