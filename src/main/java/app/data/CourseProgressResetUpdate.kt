/*
 * Moves every CourseProgress row that matches a related id, content type and section to the given
 * state. It also clears the incorrect answer, stamps _updated_at and marks the row unsynced.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.content.ContentType
import app.course.LessonState
import app.course.SkillType

class CourseProgressResetUpdate(
    owner: MedalCourseDao,
    private val progress: LessonState,
    private val updatedAt: Long,
    private val relatedId: Int,
    private val contentType: ContentType,
    private val section: SkillType,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            "UPDATE CourseProgress SET _current_state = ? , _synced = 0 , _updated_at = ? , _incorrect_answer = ? WHERE _related_id = ? and _content_type = ? and _section = ? and _current_state != ?",
        )
        try {
            statement.bindLong(1, progress.code.toLong())
            statement.bindLong(2, updatedAt)
            statement.bindNull(3)
            statement.bindLong(4, relatedId.toLong())
            statement.bindLong(5, contentType.code.toLong())
            statement.bindLong(6, section.code.toLong())
            // The same state code is bound a second time so that rows already in that state are
            // skipped. Those rows keep their old _updated_at, _synced and incorrect answer. For
            // example, moving to a state with code 2 leaves rows already holding 2 untouched.
            statement.bindLong(7, progress.code.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
