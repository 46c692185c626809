/*
 * Stores progress, point and the passed flag for an enhancement course, and clears _synced only
 * when progress changes.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class EnhancementProgressUpdate(
    private val progress: Float,
    private val point: Int,
    private val passed: Boolean,
    private val courseId: String,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement =
            connection.prepare(
                "UPDATE EnhancementProgress SET  progress = ? , point = ? , passed = ? , _synced = (CASE WHEN progress != ? THEN 0 ELSE _synced END) WHERE course_id = ? ",
            )
        try {
            statement.bindDouble(1, progress.toDouble())
            statement.bindLong(2, point.toLong())
            statement.bindLong(3, if (passed) 1L else 0L)
            // Inside the CASE, progress means the value stored before this update. Going from 0.5
            // to 0.75 clears _synced, while 0.5 to 0.5 keeps it, even if point or passed changed.
            // A stored NULL progress also keeps _synced.
            statement.bindDouble(4, progress.toDouble())
            statement.bindText(5, courseId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
