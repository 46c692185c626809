/*
 * Models the backup fetch reply: a status flag, a message of any type, and a Data payload holding
 * backed-up calendar items, learning chains, course progresses, courses, enhancement progresses
 * and Leitner cards.
 */
package api.model

import app.course.CalendarItem
import app.course.CourseItem
import app.course.CourseProgress
import app.course.EnhancementProgress
import app.course.LeitnerCard
import app.course.LearningChain

data class GetBackupsResponse(
    val data: Data,
    val message: Any,
    val status: Boolean
) {
    /**
     * Each section is nullable, so any may be absent and callers must check it before use.
     */
    data class Data(
        val calendar_items: List<CalendarItem>?,
        val chain: List<LearningChain>?,
        val course_progresses: CourseProgresses?,
        val courses: Courses?,
        val enhancement_progresses: List<EnhancementProgress>?,
        val leitner: LeitnerBackup?
    ) {
        data class CourseProgresses(
            val last_progress_sync: Int,
            val progresses: List<CourseProgress>
        )

        data class Courses(
            val last_course_sync: Int,
            val progresses: List<CourseItem>
        )

        data class LeitnerBackup(
            val content: List<LeitnerCard>,
            val last_sync: String
        )
    }
}
