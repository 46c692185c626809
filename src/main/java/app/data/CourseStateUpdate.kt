/*
 * Writes one lesson state into one of the five state columns of the Course table and clears
 * _synced. The branch picks the column: 0 is _current_state, 1 is _conversation_state, 2 is
 * _listening_speaking_state, 3 is _grammar_state and any other value is _vocab_state. For example,
 * branch 3 with courseId 12 sets only _grammar_state of course 12.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.course.LessonState

class CourseStateUpdate(
    owner: MedalCourseDao,
    private val state: LessonState,
    private val courseId: Int,
    private val branch: Int,
) : Function1<SQLiteConnection, Unit> {

    /**
     * No branch compares against the stored value, so the row is marked unsynced even when its
     * state is unchanged.
     */
    override fun invoke(connection: SQLiteConnection) {
        when (branch) {
            0 -> {
                val statement =
                    connection.prepare("UPDATE Course SET _current_state=? , _synced = 0 WHERE course_id = ?")
                try {
                    // The enum's code is what gets stored, and UnsyncedCourseLoader maps it back
                    // with progressStateFromCode.
                    statement.bindLong(1, state.code.toLong())
                    statement.bindLong(2, courseId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val statement =
                    connection.prepare("UPDATE Course SET  _conversation_state=? , _synced = 0 where course_id=?")
                try {
                    statement.bindLong(1, state.code.toLong())
                    statement.bindLong(2, courseId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val statement =
                    connection.prepare("UPDATE Course SET  _listening_speaking_state=? , _synced = 0 where course_id=?")
                try {
                    statement.bindLong(1, state.code.toLong())
                    statement.bindLong(2, courseId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val statement =
                    connection.prepare("UPDATE Course SET  _grammar_state=? , _synced = 0 where course_id=?")
                try {
                    statement.bindLong(1, state.code.toLong())
                    statement.bindLong(2, courseId.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Any branch value outside 0 to 3, negatives included, lands here.
                val statement =
                    connection.prepare("UPDATE Course SET  _vocab_state=? , _synced = 0 where course_id=?")
                try {
                    statement.bindLong(1, state.code.toLong())
                    statement.bindLong(2, courseId.toLong())
                    statement.step()
                } finally {
                    // Each branch closes its statement in finally, even when step throws.
                    statement.close()
                }
            }
        }
    }

}
