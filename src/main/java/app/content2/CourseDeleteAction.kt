/*
 * Deletes a course's file and updates its download record; updateSelection separately copies the
 * course's title, id and type into stored settings.
 */
package app.content2

import app.course.CourseItem
import app.course.deleteCourseFile
import com.melritia.shiva.worker.update

internal class CourseDeleteAction(
    private val repository: CourseProgressManager,
    private val course: CourseItem
) {
    suspend operator fun invoke() {
        // Runs before the record update, so if it throws, the record is left unchanged.
        course.deleteCourseFile()
        repository.courseRepository.markDownloadDeleted(course._id, "", 0, false)
    }

    suspend fun updateSelection() {
        repository.settingsStore.update {
            copy(
                currentTermTitle = course.groupTitle,
                lastCourseId = course.courseId,
                lastCourseType = course.courseType
            )
        }
    }
}
