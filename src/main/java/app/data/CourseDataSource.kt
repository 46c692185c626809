package app.data

import app.course.Medal
import app.course.ScoreRecord

/** The DAO over Course, CourseProgress, Score, Medal and Notification; MedalCourseDao implements it. */
interface CourseDataSource {
    suspend fun insertMedals(medals: List<Medal>)

    suspend fun insertScores(scores: List<ScoreRecord>)
}
