package app.data

import androidx.sqlite.SQLiteConnection
import app.challenge.AppDatabaseQuery
import app.course.Course

/** The Course and CourseProgress statements of MedalCourseDao that no generated lambda holds. */
object CourseQueries {
    @JvmStatic
    fun byCourseId(connection: SQLiteConnection, courseId: Int): Course {
        val statement = connection.prepare("SELECT * FROM course WHERE course_id = ?")
        try {
            statement.bindLong(1, courseId.toLong())
            return AppDatabaseQuery.readCourses(statement).firstOrNull()
                ?: throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.course.Course>.")
        } finally {
            statement.close()
        }
    }

    /** Marks the Course rows of these course ids synced. */
    @JvmStatic
    fun markCoursesSynced(connection: SQLiteConnection, courseIds: List<Int>) =
        markSynced(connection, "UPDATE Course SET _synced = 1 WHERE course_id IN (", courseIds)

    /** Marks the CourseProgress rows of these progress ids synced. */
    @JvmStatic
    fun markProgressSynced(connection: SQLiteConnection, progressIds: List<Int>) =
        markSynced(connection, "UPDATE CourseProgress SET _synced = 1 WHERE _progress_id IN (", progressIds)

    /** Runs head + one placeholder per id + ")" with the ids bound. */
    internal fun markSynced(connection: SQLiteConnection, head: String, ids: List<Int>) {
        val statement = connection.prepare(head + ids.joinToString(",") { "?" } + ")")
        try {
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
