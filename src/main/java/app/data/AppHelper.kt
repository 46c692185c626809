package app.data

import app.course.SectionKind
import app.lesson.ContentType

/** Room's code converters for the CourseProgress section and content-type columns, under the name UnsyncedCourseLoader calls. */
object AppHelper {
    @JvmStatic
    fun categoryFromCode(code: Int): SectionKind = SectionKind.entries.singleOrNull { it.code == code } ?: SectionKind.NONE

    @JvmStatic
    fun courseFromCode(code: Int): ContentType = ContentType.entries.singleOrNull { it.code == code } ?: ContentType.COURSE

    /** A Dictionary row's meta JSON as the word (DbQueryAction kind 6). */
    @JvmStatic
    fun parseWord(jsonContent: String): com.melritia.shiva.model.content.Word =
        com.google.gson.Gson().fromJson(jsonContent, com.melritia.shiva.model.content.Word::class.java)
}
