/*
 * Carries one tapped course section, its navigation command and learnt-once flag.
 */
package app.lesson.state

import course.CourseSection
import model.EditCommand

data class CourseSectionClick(
    val section: CourseSection,
    val navigationType: EditCommand,
    val learntOnce: Boolean,
)
