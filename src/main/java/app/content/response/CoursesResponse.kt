/*
 * Wraps CourseItem entries with their update_code in CourseData beside a status flag; unlike the
 * dictation reply, it carries no message.
 */
package app.content.response

import app.course.CourseItem

data class CoursesResponse(val data: CourseData, val status: Boolean) {
    data class CourseData(val contents: List<CourseItem>, val update_code: Long) {
        override fun toString(): String {
            return "CourseData(contents=$contents, update_code=$update_code)"
        }
    }
    override fun toString(): String {
        return "GetCourses(data=$data, status=$status)"
    }
}
