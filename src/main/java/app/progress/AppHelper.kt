package app.progress

import app.course.LessonState
import app.data.RoomConverters

/** Room's state-code converter under the name UnsyncedCourseLoader calls. */
object AppHelper {
    @JvmStatic
    fun progressStateFromCode(code: Int): LessonState = RoomConverters.progressStateFromCode(code)
}
