/*
 * Maps a course and its progress records into a CourseProgressChanges value, and picks which
 * course in a list to show. progressChanges returns null unless the course is IN_PROGRESS and the
 * first record carries its courseId. Only FINISHED records feed the summed childProgress.
 */
package app.content2

import app.course.CourseItem
import app.course.CourseProgress
import app.course.LessonState
import app.course.progress.CourseProgressChanges
import coursetype.CourseType
import kotlin.math.roundToInt

object CourseProgressMapper {
    fun progressChanges(
        course: CourseItem,
        progressList: List<CourseProgress>
    ): CourseProgressChanges? {
        if (course.courseState != LessonState.IN_PROGRESS) return null
        val first = progressList.firstOrNull()
        if (first == null || first.courseId != course.courseId) return null
        val finishedProgress = progressList.filter { it.currentState == LessonState.FINISHED }
        val progressSum = finishedProgress.fold(0.0) { acc, progress -> acc + progress.childProgress }
        val hasCompleted = finishedProgress.isNotEmpty() && progressList.isNotEmpty()
        val childProgress = when {
            finishedProgress.size == progressList.size && hasCompleted -> 100f
            // Example: finished records with childProgress 20 and 40 sum to 60. Against
            // course.progress 45 the result is 60f. Against 59.6 both values round to 60, so
            // childProgress stays null.
            progressSum.roundToInt() > course.progress.roundToInt() && hasCompleted -> progressSum.toFloat()
            else -> null
        }
        val shouldUpdateCourseProgress = course.courseType == CourseType.COURSE && hasCompleted
        return CourseProgressChanges(course, progressList, childProgress, shouldUpdateCourseProgress)
    }

    fun courseIndex(
        progressList: List<CourseItem>,
        course: CourseItem?
    ): Int {
        if (progressList.isEmpty()) return -1
        // The search runs only when some course is not FINISHED. A null or missing course falls
        // back to index 0.
        val lastNotCompleted = progressList.any { it.courseState != LessonState.FINISHED }
        if (lastNotCompleted) {
            return progressList.indexOfFirst { course != null && it.courseId == course.courseId }
                .takeIf { it >= 0 }
                ?: 0
        }
        return -1
    }
}
