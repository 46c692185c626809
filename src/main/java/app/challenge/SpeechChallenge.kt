/*
 * Grades a spoken answer held in spokenText, which updateSpokenText fills. For SPEECH questions,
 * start() first checks that the words line up with the correct answer at all, and unrelated speech
 * is recorded in resultFlow and cleared without grading. Any other answer is graded and reported
 * once, with answerChecked blocking repeats until stop(). release() reports a skip as a wrong
 * answer.
 */
package app.challenge

import app.result.AnswerResult
import app.challenge.ui.ChallengeViewModel
import app.course.CourseProgress
import app.course.LessonState
import app.question.ChallengeType
import app.shiva.core.normalizeText
import com.melritia.shiva.model.content.Challenge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SpeechChallenge(
    private val challenge: Challenge,
    private val progress: CourseProgress,
    private val challengeCompleteListener: ChallengeViewModel,
) : ActionBase(challenge.id) {
    
    val spokenText = MutableStateFlow<String>("")
    val inputEnabled = MutableStateFlow(false)
    private val resultState = MutableStateFlow(SpeechNotRelated())
    val resultFlow = resultState.asStateFlow()
    private var answerChecked = false
    /**
     * Counts unrelated attempts and is never reset, not even by stop(), so shouldShowButton stays
     * on from the second one onward.
     */
    private var attemptCount = 0
    
    override fun start() {
        val spok = spokenText.value
        val correctAnswer =
            if (challenge.question_type == ChallengeType.SPEECH) {
                val spokenWordArray = spok.lowercase().split(" ")
                val correctWordArray = challenge.correct_answer.lowercase().split(" ")
                // Words matching at the same position, or -1 when the word counts differ
                val tmpPosIndex =
                    if (spokenWordArray.size == correctWordArray.size) correctWordArray.mapIndexed { index, correctWord ->
                        if (spokenWordArray[index].filter { it.isLetterOrDigit() } == correctWord.filter { it.isLetterOrDigit() }) 1 else 0
                    }.sum() else -1
                val notRelated = (tmpPosIndex <= 0).apply {
                    if (this) {
                        attemptCount++
                    }
                }
                resultState.update {
                    SpeechNotRelated(
                        text = spokenText.value,
                        notRelated = notRelated,
                        time = System.currentTimeMillis(),
                        shouldShowButton = attemptCount > 1
                    )
                }
                notRelated
            } else false
        // Holds the unrelated flag: such speech clears spokenText and turns input off, and nothing
        // is graded or reported.
        if (correctAnswer) {
            updateSpokenText(null)
            return
        }
        
        if (!answerChecked) {
            answerChecked = true
            if (progress.currentState != LessonState.FINISHED) {
                val correctAnswer = challenge.correct_answer.normalizeText().trim()
                val spokenText = spokenText.value.normalizeText().trim()
                // If a ".", "?" or "!" appears anywhere in the correct answer, its final character
                // is dropped whatever it is, and the spoken text is also compared with that
                // shorter string.
                val completeAnswer =
                    when {
                        spokenText == correctAnswer -> AnswerResult.TRUE
                        // A punctuated answer also matches without its last character
                        "[\\.?!]".toRegex().findAll(correctAnswer).count() > 0 ->
                            if (correctAnswer.substring(0 until correctAnswer.lastIndex) == spokenText) AnswerResult.TRUE else AnswerResult.FALSE
                        
                        else -> AnswerResult.FALSE
                    }
                challengeCompleteListener.submitAnswer(
                    challenge,
                    completeAnswer,
                    this.spokenText.value,
                    progress
                )
            }
        }
    }
    
    override fun stop() {
        setInputEnabled(false)
        // Clearing the flag lets the next start() grade and report again.
        answerChecked = false
        spokenText.value = ""
    }
    
    /**
     * Reports a wrong answer with the text "Challenge Skipped" unless the lesson is FINISHED, and
     * re-enables input.
     */
    override fun release() {
        setInputEnabled(true)
        spokenText.value = "Challenge Skipped"
        if (progress.currentState != LessonState.FINISHED) {
            challengeCompleteListener.submitAnswer(
                challenge,
                AnswerResult.FALSE,
                spokenText.value,
                progress
            )
        }
    }
    
    fun updateSpokenText(text: String?) {
        spokenText.value = text.normalizeText()
        // Input is enabled only for non-empty raw text; the null that start() passes for unrelated
        // speech disables it.
        setInputEnabled(!text.isNullOrEmpty())
        
    }
    
    private fun setInputEnabled(enable: Boolean) {
        inputEnabled.value = enable
    }
}
