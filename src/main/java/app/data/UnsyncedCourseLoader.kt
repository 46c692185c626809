/*
 * Reads every row with _synced = 0 from CourseProgress or Course and maps each row to a
 * CourseProgress or a CourseItem. Each branch prepares a SELECT *, resolves all column indexes by
 * name, steps through the rows into a list and closes the statement in finally. Stored codes
 * become enums through helper lookups, and integer flags become booleans by testing for nonzero.
 * The rows returned are the ones the update classes in this package mark by writing _synced = 0.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.course.CourseItem
import app.course.CourseProgress
import app.util.ClockProvider

// Branch 0 reads unsynced course progress rows, any other branch reads unsynced courses.
class UnsyncedCourseLoader(
    private val owner: MedalCourseDao,
    private val branch: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Branch 0 returns a List<CourseProgress> and any other branch a List<CourseItem>, both typed
     * as Any?, so the caller must cast to the list type that matches its branch. No matching rows
     * gives an empty list, not null.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (branch) {
        0 -> {
            val statement =
                connection.prepare("SELECT * FROM CourseProgress where _synced = 0")
            try {
                // Indexes are looked up by name once before the loop, so the column order of
                // SELECT * does not matter. A missing column throws here before any row is read,
                // and finally still closes the statement.
                val id = getColumnIndexOrThrow(statement, "_id")
                val progressId = getColumnIndexOrThrow(statement, "_progress_id")
                val relatedId = getColumnIndexOrThrow(statement, "_related_id")
                val section = getColumnIndexOrThrow(statement, "_section")
                val contentType = getColumnIndexOrThrow(statement, "_content_type")
                val challengeType =
                    getColumnIndexOrThrow(statement, "_challenge_type")
                val currentState = getColumnIndexOrThrow(statement, "_current_state")
                val sectionProgress =
                    getColumnIndexOrThrow(statement, "_section_progress")
                val incorrectAnswer =
                    getColumnIndexOrThrow(statement, "_incorrect_answer")
                val updatedAt = getColumnIndexOrThrow(statement, "_updated_at")
                val synced = getColumnIndexOrThrow(statement, "_synced")
                buildList {
                    // step returns true while another row is available, so an empty result yields
                    // an empty list.
                    while (statement.step()) {
                        // _related_id fills courseId, and the section, content type, challenge
                        // type and state columns hold integer codes that the helper lookups turn
                        // into enums. Only the incorrect answer is treated as nullable. synced is
                        // true for any nonzero value, which means it is false for the rows this
                        // query selects.
                        add(
                            CourseProgress(
                                _id = statement.getLong(id).toInt(),
                                progressId = statement.getLong(progressId).toInt(),
                                courseId = statement.getLong(relatedId).toInt(),
                                section = AppHelper.categoryFromCode(statement.getLong(section).toInt()),
                                contentType = AppHelper.courseFromCode(statement.getLong(contentType).toInt()),
                                challengeType = ClockProvider.challengeTypeFromCode(
                                    statement.getLong(
                                        challengeType
                                    ).toInt()
                                ),
                                currentState = app.progress.AppHelper.progressStateFromCode(
                                    statement.getLong(
                                        currentState
                                    ).toInt()
                                ),
                                childProgress = statement.getLong(sectionProgress).toInt(),
                                incorrectAnswer = if (statement.isNull(incorrectAnswer)) null else statement.getText(
                                    incorrectAnswer
                                ),
                                updatedAt = statement.getLong(updatedAt),
                                synced = statement.getLong(synced).toInt() != 0,
                            ),
                        )
                    }
                }
            } finally {
                // Runs after the list is built or when a read throws, so the statement is released
                // on both paths. The finished list no longer uses the statement.
                statement.close()
            }
        }

        else -> {
            // SQLite matches table names regardless of case, so course here is the same Course
            // table that the update classes write.
            val statement = connection.prepare("SELECT * FROM course where _synced = 0")
            try {
                // As in branch 0, every index is resolved by name before stepping, so a table
                // without one of these columns fails before any row is read.
                val id = getColumnIndexOrThrow(statement, "_id")
                val courseId = getColumnIndexOrThrow(statement, "course_id")
                val title = getColumnIndexOrThrow(statement, "_title")
                val group = getColumnIndexOrThrow(statement, "_group")
                val groupTitle = getColumnIndexOrThrow(statement, "_group_title")
                val position = getColumnIndexOrThrow(statement, "_position")
                val groupPosition = getColumnIndexOrThrow(statement, "_group_position")
                val firstCourse = getColumnIndexOrThrow(statement, "_first_course")
                val courseType = getColumnIndexOrThrow(statement, "_course_type")
                val downloadUrl = getColumnIndexOrThrow(statement, "_download_url")
                val updateCode = getColumnIndexOrThrow(statement, "_update_code")
                val filePath = getColumnIndexOrThrow(statement, "_file_path")
                val isDownloaded = getColumnIndexOrThrow(statement, "_downloaded")
                val updateRequired = getColumnIndexOrThrow(statement, "_update_required")
                val currentState = getColumnIndexOrThrow(statement, "_current_state")
                val progress = getColumnIndexOrThrow(statement, "_progress")
                val star = getColumnIndexOrThrow(statement, "_star")
                val conversationState = getColumnIndexOrThrow(statement, "_conversation_state")
                val grammarState = getColumnIndexOrThrow(statement, "_grammar_state")
                val vocabState = getColumnIndexOrThrow(statement, "_vocab_state")
                val listeningSpeakingState = getColumnIndexOrThrow(statement, "_listening_speaking_state")
                val synced = getColumnIndexOrThrow(statement, "_synced")
                val challengePoint = getColumnIndexOrThrow(statement, "_challenge_point")
                val courseTitle = getColumnIndexOrThrow(statement, "_course_title")
                val vocabCount = getColumnIndexOrThrow(statement, "_vocab_count")
                val exerciseCount = getColumnIndexOrThrow(statement, "_exercise_count")
                val lastUse = getColumnIndexOrThrow(statement, "_last_use")
                buildList {
                    while (statement.step()) {
                        add(
                            CourseItem().apply {
                                this._id = statement.getLong(id).toInt()
                                this.courseId = statement.getLong(courseId).toInt()
                                this.title = statement.getText(title)
                                this.group = statement.getText(group)
                                this.groupTitle = statement.getText(groupTitle)
                                this.position = statement.getLong(position).toInt()
                                this.groupPosition = statement.getLong(groupPosition).toInt()
                                // Integer flags become booleans by testing for nonzero, so 0 is
                                // false and 1 or 2 is true.
                                this.firstCourse = statement.getLong(firstCourse).toInt() != 0
                                // The course type is stored as text and mapped by name, unlike the
                                // state columns, which hold integer codes.
                                this.courseType = ClockProvider.courseTypeFromName(statement.getText(courseType))
                                this.downloadUrl = statement.getText(downloadUrl)
                                this.updateCode = statement.getLong(updateCode).toInt()
                                this.filePath = statement.getText(filePath)
                                this.downloaded = statement.getLong(isDownloaded).toInt() != 0
                                this.updateRequired = statement.getLong(updateRequired).toInt() != 0
                                // _current_state becomes courseState. CourseStateUpdate branch 0
                                // and CourseStateAndStarUpdate write this column.
                                this.courseState =
                                    app.progress.AppHelper.progressStateFromCode(statement.getLong(currentState).toInt())
                                // The stored double is narrowed to Float.
                                // CourseProgressPercentUpdate widens the same value when writing
                                // it.
                                this.progress = statement.getDouble(progress).toFloat()
                                this.starNumber = statement.getLong(star).toInt()
                                // The four skill states come from the columns that
                                // CourseStateUpdate writes in its nonzero branches, and each goes
                                // through the same state lookup.
                                this.conversationState =
                                    app.progress.AppHelper.progressStateFromCode(statement.getLong(conversationState).toInt())
                                this.grammarState =
                                    app.progress.AppHelper.progressStateFromCode(statement.getLong(grammarState).toInt())
                                this.vocabularyState =
                                    app.progress.AppHelper.progressStateFromCode(statement.getLong(vocabState).toInt())
                                this.listeningSpeakingState =
                                    app.progress.AppHelper.progressStateFromCode(statement.getLong(listeningSpeakingState).toInt())
                                // Rows here were selected with _synced = 0, so this reads false
                                // for each of them.
                                this.synced = statement.getLong(synced).toInt() != 0
                                this.challengePoint = statement.getLong(challengePoint).toInt()
                                // These four columns may be NULL, and checking isNull first keeps
                                // a NULL as null in the CourseItem.
                                this.courseTitle =
                                    if (statement.isNull(courseTitle)) null else statement.getText(
                                        courseTitle
                                    )
                                this.vocabCount =
                                    if (statement.isNull(vocabCount)) null else statement.getLong(vocabCount)
                                        .toInt()
                                this.exerciseCount =
                                    if (statement.isNull(exerciseCount)) null else statement.getLong(
                                        exerciseCount
                                    ).toInt()
                                // lastUse stays a Long, unlike the two counts, which are narrowed
                                // to Int.
                                this.lastUse =
                                    if (statement.isNull(lastUse)) null else statement.getLong(lastUse)
                            },
                        )
                    }
                }
            } finally {
                statement.close()
            }
        }
    }
}
