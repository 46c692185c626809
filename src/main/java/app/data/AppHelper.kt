package app.data

import app.course.SectionKind
import app.lesson.ContentType

/** Room's code converters for the CourseProgress section and content-type columns, under the name UnsyncedCourseLoader calls. */
object AppHelper {
    @JvmStatic
    fun categoryFromCode(code: Int): SectionKind = SectionKind.entries.singleOrNull { it.code == code } ?: SectionKind.NONE

    @JvmStatic
    fun courseFromCode(code: Int): ContentType = ContentType.entries.singleOrNull { it.code == code } ?: ContentType.COURSE
}
