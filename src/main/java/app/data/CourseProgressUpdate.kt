/*
 * Updates CourseProgress rows in one of two ways, chosen by which public constructor was used. The
 * first constructor sets branch 0 and matches rows by related id, section and content type. The
 * second sets branch 1 and matches one progress id. Both stamp _updated_at and clear _synced.
 */
package app.data

import androidx.sqlite.SQLiteConnection
import app.content.ContentType
import app.course.LessonState
import app.course.SkillType

/**
 * target and detail are untyped, and invoke casts them back, so branch must stay paired with the
 * types its constructor stored.
 */
class CourseProgressUpdate private constructor(
    private val branch: Int,
    private val updatedAt: Long,
    private val relatedId: Int,
    private val target: Enum<*>,
    private val detail: Any?,
) : Function1<SQLiteConnection, Unit> {
    /**
     * Branch 0 carries section in target and contentType in detail.
     */
    constructor(
        updatedAt: Long,
        relatedId: Int,
        owner: MedalCourseDao,
        section: SkillType,
        contentType: ContentType,
    ) : this(0, updatedAt, relatedId, section, contentType)

    /**
     * Branch 1 carries progressId in relatedId, currentState in target and the incorrect answer in
     * detail.
     */
    constructor(
        owner: MedalCourseDao,
        currentState: LessonState,
        updatedAt: Long,
        incorrectAnswer: String?,
        progressId: Int,
    ) : this(1, updatedAt, progressId, currentState, incorrectAnswer)

    override fun invoke(connection: SQLiteConnection) {
        when (branch) {
            0 -> {
                val skillType = target as SkillType
                val contentType = detail as ContentType
                // Writes the literal state 1 and a null incorrect answer without checking the
                // current state. Matching rows are therefore stamped and marked unsynced even when
                // they already hold 1.
                val statement = connection.prepare(
                    "UPDATE CourseProgress SET _current_state=1 , _incorrect_answer = null , _updated_at=? , _synced = 0 WHERE _related_id = ? AND _section = ? AND _content_type = ?",
                )
                try {
                    statement.bindLong(1, updatedAt)
                    statement.bindLong(2, relatedId.toLong())
                    statement.bindLong(3, skillType.code.toLong())
                    statement.bindLong(4, contentType.code.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            else -> {
                val currentState = target as LessonState
                val incorrectAnswer = detail as String?
                val statement = connection.prepare(
                    "UPDATE CourseProgress SET _current_state = ? , _synced = 0 , _updated_at = ? , _incorrect_answer = ? WHERE _progress_id = ? and _current_state != ?",
                )
                try {
                    statement.bindLong(1, currentState.code.toLong())
                    statement.bindLong(2, updatedAt)
                    if (incorrectAnswer == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, incorrectAnswer)
                    }
                    statement.bindLong(4, relatedId.toLong())
                    // The state is bound twice so that a row already in that state is left
                    // untouched.
                    statement.bindLong(5, currentState.code.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
