/*
 * Runs a word- or letter-ordering exercise: the correct answer is cut into shuffled pieces, taps
 * add or remove pieces in order, and start() compares the assembled text with the correct answer
 * before reporting it. userAnswers holds the tapped order. Each tap rebuilds optionsState,
 * inputText and completed from it, and stop() empties all three.
 */
package app.challenge

import app.result.AnswerResult
import app.answer.AnswerButtonModel
import app.challenge.ui.ChallengeViewModel
import app.course.CourseProgress
import app.course.LessonState
import app.shiva.core.normalizeText
import com.melritia.shiva.model.ModelButtonState
import com.melritia.shiva.model.content.Challenge
import kotlinx.coroutines.flow.MutableStateFlow

class SentenceBuildChallenge(
    private val challenge: Challenge,
    private val progress: CourseProgress,
    private val challengeCompleteListener: ChallengeViewModel,
    private val charMode: Boolean,
) : ActionBase(challenge.id) {
    
    val options: List<AnswerButtonModel>
    
    init {
        val buttons = mutableListOf<AnswerButtonModel>()
        
            if (charMode) {
                challenge.correct_answer.toCharArray()
                    .map { it.toString() }
            } else {
                challenge.correct_answer.split(" ")
            }
                .forEachIndexed { index, option ->
                    buttons.add(AnswerButtonModel(index, option))
                }
            
        options = buttons.shuffled()
    }
    
    val optionsState = MutableStateFlow(options)
    val inputText = MutableStateFlow<String>("")
    var userAnswers = listOf<AnswerButtonModel>()
    val completed = MutableStateFlow<Boolean>(false)
    
    fun selectAnswer(answer: AnswerButtonModel) {
        val tmpList = mutableListOf<AnswerButtonModel>()
        tmpList.addAll(userAnswers)
        
        // Pieces are told apart by index, not text, so repeated words stay separate; tapping a
        // chosen piece removes it from wherever it sits in the order.
        if (tmpList.isNotEmpty() && tmpList.any { it.index == answer.index }) {
            tmpList.removeAll { it.index == answer.index }
        } else {
            tmpList.add(answer)
        }
        
        userAnswers = tmpList
        updateOptions()
        
        inputText.value = userAnswers.joinToString(if (charMode) "" else " ") { it.text }
        // Becomes true once every piece is used, whether or not the order is right, for example
        // after "here", "I", "am".
        completed.value = userAnswers.size == options.size
    }
    
    override fun start() {
        val completeAnswer = if (challenge.correct_answer.normalizeText()
                .trim() == userAnswers.joinToString(if (charMode) "" else " ") { it.text }
                .normalizeText()
                .trim()
        ) AnswerResult.TRUE else AnswerResult.FALSE
        // The grade is computed either way but is only reported while the lesson is not FINISHED.
        if (progress.currentState != LessonState.FINISHED) challengeCompleteListener.submitAnswer(
            challenge,
            completeAnswer,
            inputText.value,
            progress
        )
    }
    
    override fun stop() {
        userAnswers = emptyList()
        inputText.value = ""
        completed.value = false
        updateOptions()
    }
    
    override fun release() {}
    
    private fun updateOptions() {
        val old = options.map { it.copy() }
        val tmpList = ArrayList(old)
        val selectedItems = tmpList.filter { it.index in userAnswers.map { it.index } }
        selectedItems.forEach {
            it.currentState = ModelButtonState.SELECTED
        }
        optionsState.value = tmpList
    }
}
