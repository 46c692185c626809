/*
 * Holds the immutable UI state of the education screen: the course list, the reading position, the
 * current term with its title, level, progress and navigation flags, the course titles and
 * progress, and an optional download error.
 */
package app.collect

import app.course.CourseItem
import app.ui.screens.ErrorInfo
import download.TermTitleModel

/**
 * The defaults give six placeholder courses with ids -1 to -6 and select the first one at index 0,
 * and termLevel holds a string resource id.
 */
data class EducationScreenState(
    val courses: List<CourseItem> = listOf(
        CourseItem(courseId = -1),
        CourseItem(courseId = -2),
        CourseItem(courseId = -3),
        CourseItem(courseId = -4),
        CourseItem(courseId = -5),
        CourseItem(courseId = -6)
    ),
    val currentReadingCourse: CourseItem? = CourseItem(courseId = -1),
    val currentReadingCourseIndex: Int? = 0,
    val currentTerm: TermTitleModel = TermTitleModel(),
    val previousTermEnabled: Boolean = false,
    val nextTermEnabled: Boolean = false,
    val termTitle: String = "",
    val termLevel: Int = R.string.lock_clock,
    val termProgress: Float = 0.0F,
    val courseNumberTitle: String = "",
    val courseDescriptionTitle: String = "",
    val courseProgress: Float = 0.0F,
    val downloadException: ErrorInfo? = null
)
