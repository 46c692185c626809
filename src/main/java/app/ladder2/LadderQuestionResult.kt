/*
 * Pairs a nullable Word with its UserAnswer state as a value.
 */
package app.ladder2

import app.answer.UserAnswer
import com.melritia.shiva.model.content.Word

data class LadderQuestionResult(
    val word: Word?,
    val state: UserAnswer
)
