/*
 * Reads the whole ladderandsnake table into LadderAnswer entities. Column indexes are resolved
 * once, each row's answer text becomes a UserAnswer, the other columns are numeric, and the
 * statement is closed in finally even if reading fails.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.LadderAnswer
import app.ladder.UserAnswer

/** The LadderAndSnake statements of LadderDao. */
object LadderQueries {
    /** SELECT * FROM ladderandsnake (the generated read of RoomQueryLambda kind 7). */
    @JvmStatic
    fun ladders(connection: SQLiteConnection): List<LadderAnswer> {
        // The table name is backquoted and lowercase; SQLite compares table names
        // case-insensitively.
        val statement = connection.prepare("SELECT * FROM `ladderandsnake`")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val wordId = getColumnIndexOrThrow(statement, "word_id")
            val level = getColumnIndexOrThrow(statement, "level")
            val blockPosition = getColumnIndexOrThrow(statement, "block_position")
            val answer = getColumnIndexOrThrow(statement, "answer")
            val time = getColumnIndexOrThrow(statement, "time")
            val result = mutableListOf<LadderAnswer>()
            while (statement.step()) {
                val answerName = statement.getText(answer)
                // Rows are matched by enum name; an unknown stored name becomes QUESTION.
                val userAnswer = UserAnswer.entries.singleOrNull { it.name == answerName } ?: UserAnswer.QUESTION
                // Arguments follow LadderAnswer's constructor order: id, word id, level, block
                // position, answer, then time. time is kept as a full Long, while the others
                // narrow with toInt.
                result.add(
                    LadderAnswer(
                        statement.getLong(id).toInt(), statement.getLong(wordId).toInt(), statement.getLong(level).toInt(),
                        statement.getLong(blockPosition).toInt(), userAnswer, statement.getLong(time),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
