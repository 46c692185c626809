/*
 * Stores a course id as selected and updates its timestamp; markFinished separately resets its
 * progress record to FINISHED, stamped with the current wall-clock time.
 */
package app.content2

import app.course.CourseState
import app.course.ItemType
import app.progress.ProgressScope

class CourseFinishAction(
    private val repository: CourseProgressManager,
    private val courseId: Int
) {
    suspend operator fun invoke() {
        // Written first; if it throws, the timestamp update is skipped.
        repository.settingsStore.update { copy(selectedCourseId = courseId) }
        repository.updateCourseTimestamp(courseId)
    }

    suspend fun markFinished() {
        repository.courseRepository.resetProgress(
            courseId = courseId,
            phase = CourseState.FINISHED,
            updatedAt = System.currentTimeMillis(),
            stage = ProgressScope.COURSE,
            mode = ItemType.WORD
        )
    }
}
