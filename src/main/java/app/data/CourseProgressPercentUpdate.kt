/*
 * Stores a course's progress value and clears _synced, so the Course branch of
 * UnsyncedCourseLoader reads the row again.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class CourseProgressPercentUpdate(
    private val courseId: Int,
    private val progress: Float,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement =
            connection.prepare("UPDATE Course SET _progress = ? , _synced = 0 WHERE course_id = ? ")
        try {
            // The Float is widened to double here, and the loader narrows it back with toFloat.
            statement.bindDouble(1, progress.toDouble())
            statement.bindLong(2, courseId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
