package app.data

import app.course.Medal
import app.course.Notification
import app.course.ScoreRecord

/** The DAO over Course, CourseProgress, Score, Medal and Notification; MedalCourseDao implements it. */
interface CourseDataSource {
    suspend fun insertMedals(medals: List<Medal>)

    suspend fun insertScores(scores: List<ScoreRecord>)

    suspend fun getNotificationById(id: Long): Notification?

    /** Stamps the notification's receive_at with the current time. */
    suspend fun setLastNotificationTimestamp(id: Long)
}
