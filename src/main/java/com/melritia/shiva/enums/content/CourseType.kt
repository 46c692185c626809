package com.melritia.shiva.enums.content

import kotlinx.serialization.Serializable

/** The type of a course: stored by name in the settings file, by [value] in the database. */
@Serializable
enum class CourseType {
    UNDEFINED, COURSE, TEST, UNKNOWN;

    val value: String get() = name.lowercase()
}
