package app.collect

import app.course.CourseItem
import app.terms.TermKind
import app.ui.screens.ErrorInfo
import download.TermTitleModel

/**
 * The six default courses have ids -1 to -6. currentReadingCourse defaults to id -1 at index 0, so
 * the default course and index point to the same entry.
 */
data class EducationScreenState(
    val courses: List<CourseItem> = listOf(
        CourseItem(id = -1),
        CourseItem(id = -2),
        CourseItem(id = -3),
        CourseItem(id = -4),
        CourseItem(id = -5),
        CourseItem(id = -6)
    ),
    val currentReadingCourse: CourseItem? = CourseItem(id = -1),
    val currentReadingCourseIndex: Int? = 0,
    val currentTerm: TermTitleModel = TermTitleModel(TermKind.NONE, 13),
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
