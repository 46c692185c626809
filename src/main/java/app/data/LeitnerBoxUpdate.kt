/*
 * Writes a Leitner row's new box, both update times and its last answer by id, binding the box and
 * the answer by their codes.
 */
package app.data

import app.course.AnswerChoice
import app.course.ChainLevel
import androidx.sqlite.SQLiteConnection

class LeitnerBoxUpdate(
    dao: LeitnerDao,
    val box: ChainLevel,
    val updatedAt: Long,
    val updatedAtMidday: Long,
    val lastState: AnswerChoice,
    val id: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        // synced is reset to 0 on every change, which marks the row as not yet synced.
        val statement = connection.prepare("UPDATE Leitner SET box = ? , updated_at = ? , updated_at_midday = ?, last_state = ? , synced = 0 WHERE id = ?")
        try {
            statement.bindLong(1, box.code.toLong())
            statement.bindLong(2, updatedAt)
            statement.bindLong(3, updatedAtMidday)
            statement.bindLong(4, lastState.code.toLong())
            statement.bindLong(5, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
