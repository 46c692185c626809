/*
 * Composes one answer control per answer model inside a FlowRow, choosing ChoiceButton or
 * ChoiceLabel from the challenge's question type. Each control gets an answered flag and an
 * AnswerClickHandler. The flag is true once a result exists and its state is not NOT_ANSWERED. The
 * handler routes the click to the challenge holder held in state.
 */
package app.story

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.State
import app.answer.AnswerButtonModel
import app.challenge.StoryChallengeHolder
import app.parcel.QuestionType
import progress.AnswerState
import progress.StoryAnswers
import app.ui.common.ChoiceButton
import app.ui.common.ChoiceLabel
import com.melritia.shiva.model.content.StoryContent
import kotlin.jvm.functions.Function3

/** Answer buttons of a challenge inside its flow row, chosen by the question type. */
@OptIn(ExperimentalLayoutApi::class)
class ChallengeButtonsRow(
    val answers: State<List<AnswerButtonModel>?>?,
    val challenge: State<StoryContent.StoryChallenge>,
    val answerResult: State<StoryAnswers?>,
    val viewModelState: State<StoryChallengeHolder?>,
) : Function3<FlowRowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(flowRowScope: FlowRowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // If there is no answers state, or its value is null, nothing is composed.
        val list = answers?.value ?: return
        for (answer in list) {
            // The question type is read from the challenge state for every answer in the loop.
            when (challenge.value.question_type) {
                // ALPHABET and WORD questions get a ChoiceButton with a handler of kind 0.
                QuestionType.ALPHABET, QuestionType.WORD ->
                    ChoiceButton(
                        answer,
                        answerResult.value.let { it != null && it.answerState != AnswerState.NOT_ANSWERED },
                        false,
                        AnswerClickHandler(answer, viewModelState, 0),
                        composer,
                        8, 26,
                    )
                // SENTENCE and STORY questions get a ChoiceLabel with a handler of kind 1; any
                // other question type composes nothing for that answer.
                QuestionType.SENTENCE, QuestionType.STORY ->
                    ChoiceLabel(answer, answerResult.value.let { it != null && it.answerState != AnswerState.NOT_ANSWERED }, AnswerClickHandler(answer, viewModelState, 1), composer, 8)
                else -> {}
            }
        }
    }
}
