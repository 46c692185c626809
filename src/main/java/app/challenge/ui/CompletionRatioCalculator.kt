/*
 * Computes the share of a section's challenge progresses that are FINISHED, from 0 to 1. It can
 * optionally count only challenges whose progressId appears in the course details.
 */
package app.challenge.ui

import app.course.CourseProgress
import app.course.LessonState
import app.course.SectionKind
import app.model.ContentType
import com.melritia.shiva.model.content.CourseDetail

class CompletionRatioCalculator(
    private val viewModel: ChallengeViewModel,
) {
    fun calculate(
        section: SectionKind?,
        progresses: List<CourseProgress>,
        courseDetails: List<CourseDetail>,
        requireExecution: Boolean,
    ): Float {
        // No section or no progress yields 0 instead of dividing.
        if (section == null || progresses.isEmpty()) {
            return 0f
        }
        val sectionProgresses = progresses.filter { progress ->
            progress.section == section && progress.contentType == ContentType.CHALLENGE
        }
        // Optionally keep only challenges that appear in the course details.
        val items = if (requireExecution) {
            // The in check scans this list once per progress, so cost grows with both list sizes.
            val executedIds = courseDetails.map { detail -> detail.progress.progressId }
            sectionProgresses.filter { progress -> progress.progressId in executedIds }
        } else {
            sectionProgresses
        }
        val totalCourseItems = items.size
        var completedItems = 0
        if (items.isNotEmpty()) {
            for (item in items) {
                if (item.currentState == LessonState.FINISHED) {
                    completedItems++
                }
            }
        }
        // Example: 4 kept challenges with 3 FINISHED gives 0.75, and an empty filtered list gives
        // 0 rather than NaN.
        return if (totalCourseItems == 0) 0f else completedItems.toFloat() / totalCourseItems
    }
}
