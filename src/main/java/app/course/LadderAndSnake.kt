/*
 * Gson record of one answered block: word, level, board position, user answer and time, stored
 * under short JSON keys.
 */
package app.course

import app.ladder.UserAnswer
import com.google.gson.annotations.SerializedName

data class LadderAndSnake(
    val id: Int = 0,
    @SerializedName("wid")
    val word_id: Int,
    @SerializedName("l")
    val level: Int,
    @SerializedName("bp")
    val blockPosition: Int,
    @SerializedName("ua")
    val userAnswer: UserAnswer,
    @SerializedName("t")
    val time: Long,
)
