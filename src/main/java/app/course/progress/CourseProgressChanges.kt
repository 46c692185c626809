/*
 * Holds one course's progress change, exposing updatedProgress, progresses and
 * shouldSetCourseSectionFinished also as percent, items and completed.
 */
package app.course.progress

import app.course.CourseItem

data class CourseProgressChanges(
    val course: CourseItem,
    val progresses: List<Any?>,
    val updatedProgress: Float?,
    val shouldSetCourseSectionFinished: Boolean
) {
    // The names MultiCaseCoroutine's progress save reads.
    val percent: Float? = updatedProgress
    val items: List<Any?> = progresses
    val completed: Boolean = shouldSetCourseSectionFinished
}
