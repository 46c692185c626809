/*
 * Stamps a time on a row picked by mode: mode 0 resets a CourseProgress row found by _related_id,
 * and any other mode sets a course's _last_use by course_id.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class CourseTimestampUpdate(
    val id: Int,
    val time: Long,
    val mode: Int
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> {
                // Puts the progress back to state 1, clears the wrong answer and sets _synced to
                // 0, so the row counts as unsynced.
                val statement = connection.prepare("UPDATE CourseProgress SET _current_state=1 , _incorrect_answer = null , _updated_at=? , _synced = 0 WHERE _related_id = ?")
                try {
                    statement.bindLong(1, time)
                    statement.bindLong(2, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement = connection.prepare("UPDATE Course SET _last_use = ? WHERE course_id = ?")
                try {
                    statement.bindLong(1, time)
                    statement.bindLong(2, id.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
