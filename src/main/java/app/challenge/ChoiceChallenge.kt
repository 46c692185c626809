/*
 * Runs one multiple-choice question: answers become shuffled buttons, a tap toggles a single
 * selection, and start() grades that selection against the correct answer and reports it to the
 * listener. The selection lives in selectedAnswer and is mirrored into hasSelection, inputText and
 * optionsState, which each tap and stop() refresh together.
 */
package app.challenge

import app.result.AnswerResult
import app.answer.AnswerButtonModel
import app.challenge.ui.ChallengeViewModel
import app.course.CourseProgress
import app.shiva.core.normalizeText
import com.melritia.shiva.model.ModelButtonState
import com.melritia.shiva.model.content.Challenge
import kotlinx.coroutines.flow.MutableStateFlow

class ChoiceChallenge(
    private val challenge: Challenge,
    private val progress: CourseProgress,
    private val challengeCompleteListener: ChallengeViewModel,
    private val matchByLabel: Boolean
) : ActionBase(challenge.id) {
    
    /**
     * Shuffled once at construction, so the button order stays fixed for this instance; index
     * keeps each answer's position in challenge.answers.
     */
    val options: List<AnswerButtonModel> =
        if (matchByLabel)
            challenge.answers
                .mapIndexed { index, option ->
                    val data = option.split(":+".toRegex(), 2)
                    AnswerButtonModel(
                        index, when (data[0]) {
                            "yes" -> "بله"
                            "no" -> "نه"
                            "true" -> "درست"
                            "false" -> "غلط"
                            else -> data[0]
                        }, option
                    )
                }.shuffled()
        else
            challenge.answers
                .mapIndexed { index, option ->
                    AnswerButtonModel(index, option)
                }.shuffled()
    
    val optionsState = MutableStateFlow(options)
    val inputText = MutableStateFlow<String>("")
    val hasSelection = MutableStateFlow<Boolean>(false)
    var selectedAnswer: AnswerButtonModel? = null
    
    fun selectAnswer(answer: AnswerButtonModel) {
        // Matching is by text, so tapping the selected button, or another with the same text,
        // clears the selection.
        val isUnSelected = answer.text == selectedAnswer?.text
        if (isUnSelected) {
            selectedAnswer = null
            inputText.value = ""
        } else {
            selectedAnswer = answer
            inputText.value = if (matchByLabel) answer.buttonValue ?: "" else answer.text.trim()
        }
        hasSelection.value = selectedAnswer != null
        
        updateOptions()
    }
    
    override fun start() {
        // With nothing selected, start() neither grades nor reports anything.
        val selectedAnswerItem = selectedAnswer ?: return
        val completeAnswer = if (matchByLabel) {
            if (challenge.correct_answer.normalizeText() == selectedAnswerItem.buttonValue
                    .normalizeText()
            ) AnswerResult.TRUE else AnswerResult.FALSE
        } else {
            if (challenge.correct_answer.normalizeText()
                    .trim() == selectedAnswerItem.text.normalizeText().trim()
            ) AnswerResult.TRUE else AnswerResult.FALSE
        }
        challengeCompleteListener.submitAnswer(
            challenge,
            completeAnswer,
            inputText.value,
            progress
        )
    }
    
    override fun stop() {
        hasSelection.value = false
        inputText.value = ""
        selectedAnswer = null
        updateOptions()
    }
    
    override fun release() {}
    
    /**
     * Works on fresh copies each time, so options itself is never changed and a cleared selection
     * leaves no SELECTED mark behind.
     */
    private fun updateOptions() {
        val old = options.map { it.copy() }
        val tmpList = ArrayList(old)
        val selectedItems = tmpList.filter { it == selectedAnswer }
        selectedItems.forEach {
            it.currentState = ModelButtonState.SELECTED
        }
        
        optionsState.value = tmpList
    }
}
