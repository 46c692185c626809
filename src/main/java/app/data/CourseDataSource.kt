package app.data

import app.course.Course
import app.course.CourseProgress
import app.course.LessonState
import app.course.Medal
import app.course.Notification
import app.course.ScoreRecord
import kotlinx.coroutines.flow.Flow

/** The DAO over Course, CourseProgress, Score, Medal and Notification; MedalCourseDao implements it. */
interface CourseDataSource {
    /** Every Medal row, again on each change (MissionRepository). */
    fun medalFlow(): Flow<List<Medal>>

    suspend fun insertMedals(medals: List<Medal>)

    suspend fun insertScores(scores: List<ScoreRecord>)

    suspend fun getNotificationById(id: Long): Notification?

    /** Stores a received notification (INSERT OR REPLACE) and answers the id it got. */
    suspend fun insertNotification(notification: Notification): Long

    /** Stamps the notification's receive_at with the current time. */
    suspend fun setLastNotificationTimestamp(id: Long)

    /** Removes the stored notification (by id) once it has been posted. */
    suspend fun deleteCommand(notification: Notification)

    fun getCourseSynchronous(courseId: Int): Course

    /** Mode 0 resets the course's progress rows stamped with updatedAt; any other mode sets the course's _last_use. */
    suspend fun setCourseCertificationUpdatedAt(courseId: Int, updatedAt: Long, mode: Int)

    /** Every progress row of the course back to its first state, its answer cleared, unsynced. */
    suspend fun resetCourse(courseId: Int)

    /** Every CourseProgress row, again on each change of the table. */
    fun getProgressList(): Flow<List<CourseProgress>>

    // One state column of the course, which is marked unsynced (CourseStateUpdate).
    suspend fun updateCourseState(courseId: Int, state: LessonState)

    suspend fun updateConversationState(courseId: Int, state: LessonState)

    suspend fun updateExamState(courseId: Int, state: LessonState)

    suspend fun updateGrammarState(courseId: Int, state: LessonState)

    suspend fun updateVocabularyState(courseId: Int, state: LessonState)

    suspend fun getUnsyncedCoursesWithLesson(): List<Course>

    suspend fun markCoursesSynced(ids: List<Int>)

    suspend fun getUnsyncedProgress(): List<CourseProgress>

    suspend fun updateSyncedForProgressIds(idList: List<Int>)

    suspend fun setCourseProgresses(progresses: List<CourseProgress>)

    suspend fun setCourseStateAndConversationStateAndGrammarStateAndVocabularyStateAndListeningAndProgress(
        currentState: LessonState,
        conversationState: LessonState,
        grammarState: LessonState,
        vocabState: LessonState,
        listeningSpeakingState: LessonState,
        progress: Float,
        challengePoint: Int,
        star: Int,
        courseId: Int,
    )

    suspend fun setEpisodeDownloaded(id: Int, path: String)

    /** CourseDeleteAction: the course row's file path and downloaded flag (FilePathDownloadUpdate, its mode). */
    suspend fun markDownloadDeleted(id: Int, path: String, mode: Int, downloaded: Boolean)
}
