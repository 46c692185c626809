package app.entity

import app.course.Course

object CourseKeys {
    /** The course's id as the text key of its history entry. */
    fun stringId(course: Course): String = course.courseId.toString()
}
