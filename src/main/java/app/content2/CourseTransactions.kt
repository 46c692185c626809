package app.content2

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.challenge.AppDatabaseQuery
import app.content3.AppDatabase
import app.course.Course
import app.data.CourseOrPathAction
import app.data.EntityInsertionAdapters

// Missing from the tree, written from CourseViewModel2: its course reads and writes on MedalCourseDao's database,
// in the generated style.

suspend fun <T> AppDatabase.runDbTransaction(block: (SQLiteConnection) -> T): T = performSuspending(this, false, true, block)

suspend fun <T> AppDatabase.awaitTransactionResult(block: (SQLiteConnection) -> T): T = performSuspending(this, false, true, block)

/** Every Course row (the course flow's query). */
@Suppress("UNCHECKED_CAST")
fun select(connection: SQLiteConnection): List<Course> = AppDatabaseQuery(22).invoke(connection) as List<Course>

/** The fetched title and counts of one course. */
fun setDbTransactionLambda(courseTitle: String?, vocabCount: Int?, exerciseCount: Int?, courseId: Int): (SQLiteConnection) -> Unit = { connection ->
    val statement = connection.prepare("UPDATE Course SET _course_title = ?, _vocab_count = ?, _exercise_count = ? WHERE course_id = ?")
    try {
        if (courseTitle == null) statement.bindNull(1) else statement.bindText(1, courseTitle)
        if (vocabCount == null) statement.bindNull(2) else statement.bindLong(2, vocabCount.toLong())
        if (exerciseCount == null) statement.bindNull(3) else statement.bindLong(3, exerciseCount.toLong())
        statement.bindLong(4, courseId.toLong())
        statement.step()
    } finally {
        statement.close()
    }
}

/** The fetched courses; a stored row (same _id or course_id) is kept as it is. */
fun setCourseChaptersLambda(contents: List<Course>): (SQLiteConnection) -> Unit = { connection ->
    EntityInsertionAdapters(6).insert(connection, contents)
}

/** A newer update code and its URL for the course, which then requires an update: the first commit's CourseOrPathAction kind 0. */
fun updateCourse(courseId: Int, updateCode: Int, downloadUrl: String): (SQLiteConnection) -> Unit =
    CourseOrPathAction(updateCode, downloadUrl, courseId)

/** The fetched courses whose stored copy has an older update code. */
fun List<Course>.findAvailableCourses(saved: List<Course>): List<Course> = filter { course ->
    saved.any { it.courseId == course.courseId && it.updateCode < course.updateCode }
}
