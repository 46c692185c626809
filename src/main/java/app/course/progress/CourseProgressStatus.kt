package app.course.progress

/**
 * Missing from the tree, written from ContentBuilderLambda kind 0: the state of a course's progress bar, tagged with
 * the id of the course it was computed for (-1 until tagged). The in-progress states carry the main progress and the
 * progress held before.
 */
sealed class CourseProgressStatus {
    var courseId: Int = -1
}

object NotExtracted : CourseProgressStatus()

object Finished : CourseProgressStatus()

object ShouldPlayFinish : CourseProgressStatus()

data class InProgress(val progress: Int, val previous: Int) : CourseProgressStatus()

data class ProgressIncreased(val progress: Int, val previous: Int) : CourseProgressStatus()
