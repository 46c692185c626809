package app.challenge

import app.answer.AnswerButtonModel
import com.melritia.shiva.model.ModelButtonState
import com.melritia.shiva.model.content.StoryContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import progress.AnswerState
import progress.StoryProgress

class StoryChallengeHolder(
    val challenge: StoryContent.StoryChallenge,
) {
    val answerFlow = MutableStateFlow<StoryProgress.StoryAnswers?>(null)
    val selectedAnswerFlow = MutableStateFlow<AnswerButtonModel?>(null)
    val selectedAnswerMapper = selectedAnswerFlow.map { it?.buttonValue }
    /**
     * The buttons are rebuilt whenever the selection or the saved answer changes. INCORRECT marks
     * every button FALSE and NOT_ANSWERED shows nothing selected. Otherwise, including when there is no
     * saved answer, every button whose text equals the selected text is marked SELECTED.
     */
    val combinedState = selectedAnswerFlow.combine(
        answerFlow,
        { selected, answerProgress ->
            challenge.answers
                .mapIndexed { index, s ->
                    AnswerButtonModel(
                        index,
                        s,
                        buttonValue = s,
                        currentState = when (answerProgress?.answerState) {
                            AnswerState.INCORRECT -> ModelButtonState.FALSE
                            AnswerState.NOT_ANSWERED -> ModelButtonState.NOT_SELECTED
                            else -> if (s == selected?.text) ModelButtonState.SELECTED else ModelButtonState.NOT_SELECTED
                        }
                    )
                }.let { Tb.m_2.l1(it) }
        }
    )
    
    // Selecting the already selected answer clears the selection
    fun selectAnswer(answer:AnswerButtonModel?){
        // Passing null always leaves nothing selected.
        selectedAnswerFlow.update { old -> if(old?.buttonValue == answer?.buttonValue) null else answer }
    }

    /** The answer buttons as the story challenge screen shows them. */
    val answers get() = combinedState

    /** While the challenge's answers are being worked out (nothing sets it yet: never). */
    val isLoading = MutableStateFlow(false)
}
