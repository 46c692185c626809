package app.content4

import androidx.sqlite.SQLiteConnection
import app.course.CourseProgress
import app.data.EntityInsertionAdapters
import app.data.FilePathDownloadUpdate

/** The Speaking row's file path and downloaded flag (the generated FilePathDownloadUpdate, Speaking branch). */
internal fun SQLiteConnection.updateFilePath(id: Int, path: String, downloaded: Boolean) =
    FilePathDownloadUpdate(id, path, 1, downloaded).invoke(this)

/** The stored progress of the course (0 when it has no row). */
internal fun SQLiteConnection.getCourseProgressUpdate(courseId: Int): Int {
    val statement = prepare("SELECT _progress FROM Course WHERE course_id = ?")
    try {
        statement.bindLong(1, courseId.toLong())
        return if (statement.step()) statement.getDouble(0).toInt() else 0
    } finally {
        statement.close()
    }
}

/** The course's section progress rows; a stored row (same _progress_id) is kept as it is. */
internal fun SQLiteConnection.clearCourseProgress(progresses: List<CourseProgress>) =
    EntityInsertionAdapters(8).insert(this, progresses)
