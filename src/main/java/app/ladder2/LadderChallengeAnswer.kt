/*
 * Bundles an optional ladder challenge, the current answer word and its UserAnswer state.
 */
package app.ladder2

import app.answer.UserAnswer
import com.melritia.shiva.model.content.Word

data class LadderChallengeAnswer(
    val challenge: LadderAndSnakeChallenge? = null,
    val currentAnswer: Word?,
    val answerState: UserAnswer
)
