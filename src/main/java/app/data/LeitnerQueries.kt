/*
 * Holds the SQL for the Leitner table: two reads that differ only in their WHERE clause and share
 * one row mapper, an update of the synced flag, and a single-row delete. Each function takes an
 * open connection from its caller, prepares one statement and closes it in finally, so
 * transactions are the caller's concern.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.LeitnerCard

/** The Leitner reads and writes of AchievementDao (RoomQueryLambda kinds 11/12, SuspendTask kind 10). */
object LeitnerQueries {
    @JvmStatic
    fun all(connection: SQLiteConnection): List<LeitnerCard> = read(connection, "SELECT * FROM Leitner")

    /**
     * Selects the rows whose synced flag is 0, which are the rows markSynced has not yet set to 1.
     */
    @JvmStatic
    fun unsynced(connection: SQLiteConnection): List<LeitnerCard> = read(connection, "SELECT * FROM Leitner WHERE synced = 0")

    /**
     * Delegates to CourseQueries.markSynced, which appends one placeholder per id; for ids [3, 8]
     * it runs UPDATE Leitner SET synced = 1 WHERE id in (?,?) with 3 and 8 bound.
     */
    @JvmStatic
    fun markSynced(connection: SQLiteConnection, ids: List<Int>) =
        CourseQueries.markSynced(connection, "UPDATE Leitner SET synced = 1  WHERE id in (", ids)

    @JvmStatic
    fun delete(connection: SQLiteConnection, id: Int) {
        // Deleting an id that has no row changes nothing and raises no error.
        val statement = connection.prepare("DELETE FROM Leitner WHERE id = ?")
        try {
            statement.bindLong(1, id.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }

    private fun read(connection: SQLiteConnection, sql: String): List<LeitnerCard> {
        val statement = connection.prepare(sql)
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val vocab = getColumnIndexOrThrow(statement, "vocab")
            val translate = getColumnIndexOrThrow(statement, "translate")
            val vocabId = getColumnIndexOrThrow(statement, "vocab_id")
            val pronounce = getColumnIndexOrThrow(statement, "pronounce")
            val box = getColumnIndexOrThrow(statement, "box")
            val group = getColumnIndexOrThrow(statement, "group")
            val updatedAt = getColumnIndexOrThrow(statement, "updated_at")
            val updatedAtMidday = getColumnIndexOrThrow(statement, "updated_at_midday")
            val createdAt = getColumnIndexOrThrow(statement, "created_at")
            val lastState = getColumnIndexOrThrow(statement, "last_state")
            val synced = getColumnIndexOrThrow(statement, "synced")
            val result = mutableListOf<LeitnerCard>()
            while (statement.step()) {
                // vocab_id and pronounce are the only nullable columns. box, group and last_state
                // are stored as integer codes and turned back into their types by RoomConverters,
                // and synced is true for any non-zero value.
                result.add(
                    LeitnerCard(
                        statement.getLong(id).toInt(), statement.getText(vocab), statement.getText(translate),
                        if (statement.isNull(vocabId)) null else statement.getLong(vocabId).toInt(),
                        if (statement.isNull(pronounce)) null else statement.getText(pronounce),
                        RoomConverters.chainLevelFromCode(statement.getLong(box).toInt()),
                        RoomConverters.leitnerGroupFromCode(statement.getLong(group).toInt()),
                        statement.getLong(updatedAt), statement.getLong(updatedAtMidday), statement.getLong(createdAt),
                        RoomConverters.storyStateFromCode(statement.getLong(lastState).toInt()), statement.getLong(synced) != 0L
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }
}
