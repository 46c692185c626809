package com.melritia.shiva.enums.content

import kotlinx.serialization.Serializable

/** The type of a course, stored by name. */
@Serializable
enum class CourseType { UNDEFINED, COURSE, TEST, UNKNOWN }
