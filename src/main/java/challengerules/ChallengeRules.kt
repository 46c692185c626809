// Missing from the tree, written from the challenge screen (app.challenge.ui.ChallengeScreenKt): which answer a challenge
// takes, whether it has the play/record panel, and whether it is one of the voice kinds.
package challengerules

import com.melritia.shiva.model.content.Challenge
import questiontypes.QuestionType

/** The answer kinds in the order the screen's branches take them. */
enum class AnswerType { ARRANGE, TRUE_FALSE, MULTIPLE_CHOICE, TEXT, SPEECH, TRUE_FALSE_VOICE }

fun Challenge.answerType(): AnswerType = when (question_type) {
    QuestionType.ARRANGE_SENTENCE_VOICE -> AnswerType.ARRANGE
    QuestionType.TRUE_FALSE -> AnswerType.TRUE_FALSE
    QuestionType.MULTIPLE_ONE_CORRECT_VOICE -> AnswerType.MULTIPLE_CHOICE
    QuestionType.SPEECH -> AnswerType.SPEECH
    QuestionType.TRUE_FALSE_VOICE -> AnswerType.TRUE_FALSE_VOICE
    else -> AnswerType.TEXT
}

/** The voice kinds: the question is heard (the speaker button), not only read. */
fun Challenge.isVoiceChallenge(): Boolean = when (question_type) {
    QuestionType.ARRANGE_SENTENCE_VOICE, QuestionType.EDITTEXT_VOICE, QuestionType.MULTIPLE_ONE_CORRECT_VOICE,
    QuestionType.TRUE_FALSE_VOICE -> true
    else -> false
}

/** The panel with the player (or, for speech, the microphone): voice and speech challenges. */
fun Challenge.hasAnswerPanel(): Boolean = isVoiceChallenge() || question_type == QuestionType.SPEECH
