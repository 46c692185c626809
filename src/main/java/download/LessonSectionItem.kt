/*
 * Pairs a course section with mutable progress state, starting LOCKED with zero progress.
 */
package download

import app.course.CourseSection
import app.course.LessonState

data class LessonSectionItem(
    val type: CourseSection,
    var progressState: LessonState = LessonState.LOCKED,
    val courseTitle: String = "",
    var progress: Float = 0f
)
