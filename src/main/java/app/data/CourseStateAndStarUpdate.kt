/*
 * Writes a course's state, star count and challenge point in one UPDATE and clears _synced, so the
 * three values change together.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.course.LessonState

class CourseStateAndStarUpdate(
    owner: MedalCourseDao,
    private val newState: LessonState,
    private val starNumber: Int,
    private val challengePoint: Int,
    private val courseId: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement =
            connection.prepare("UPDATE Course SET _current_state=? , _star=? , _challenge_point =?  , _synced=0 WHERE course_id=?")
        try {
            statement.bindLong(1, newState.code.toLong())
            statement.bindLong(2, starNumber.toLong())
            statement.bindLong(3, challengePoint.toLong())
            // If no Course row has this course_id, the update changes zero rows and raises no
            // error.
            statement.bindLong(4, courseId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
