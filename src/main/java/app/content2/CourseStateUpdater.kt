/*
 * Applies one emitted value to CourseViewModel, chosen by variant: 0 casts it to CourseItem, and
 * any other variant casts it to CourseProgressChanges. A value of the wrong type fails the cast.
 * Both paths start their work through RangeUtils.launchReplacing with a job property on
 * courseData.
 */
package app.content2

import app.coroutine.MultiCaseCoroutine
import app.course.CourseItem
import app.course.progress.CourseProgressChanges
import jobs.RangeUtils

class CourseStateUpdater(
    private val viewModel: CourseViewModel,
    private val variant: Int
) {
    suspend fun update(value: Any?) {
        when (variant) {
            0 -> updateCourse(value as CourseItem)
            else -> updateProgress(value as CourseProgressChanges)
        }
    }

    private suspend fun updateCourse(course: CourseItem) {
        val uiState = viewModel.uiState
        // Retries the compare-and-set until no other writer changed uiState between the read and
        // the write, so fields set concurrently are kept.
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, current.copy(currentCourse = course))) break
        }

        val courseData = viewModel.courseData
        // Only courses with a valid id start the job stored in lastReadingTermJob
        if (course.courseId >= 0) {
            RangeUtils.launchReplacing(
                { CourseDeleteAction(courseData, course).updateSelection() },
                courseData::lastReadingTermJob
            )
        }
    }

    private suspend fun updateProgress(progresses: CourseProgressChanges) {
        val courseData = viewModel.courseData
        // Progress saving runs under saveProgressesJob, separate from the selection job kept in
        // lastReadingTermJob.
        RangeUtils.launchReplacing(
            { MultiCaseCoroutine(
                progresses,
                courseData,
                17
            )(null) },
            courseData::saveProgressesJob
        )
    }
}
