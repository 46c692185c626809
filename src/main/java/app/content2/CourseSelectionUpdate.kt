/*
 * Two PrimarySetting transforms built from a course: each returns a copy of the given setting with
 * only the course-derived fields replaced.
 */
package app.content2

import app.course.CourseItem
import com.melritia.shiva.model.datastore.PrimarySetting

class CourseSelectionUpdate(private val course: CourseItem) {
    operator fun invoke(setting: PrimarySetting): PrimarySetting {
        return setting.copy(
            currentTermTitle = course.groupTitle,
            lastCourseId = course.courseId,
            lastCourseType = course.courseType
        )
    }
}

class CourseTitleUpdate(private val course: CourseItem) {
    operator fun invoke(setting: PrimarySetting): PrimarySetting {
        // Narrower than CourseSelectionUpdate: the last course id and type keep their current
        // values.
        return setting.copy(currentTermTitle = course.groupTitle)
    }
}
