package com.melritia.shiva.model.content

import androidx.annotation.Keep

/**
 *  Represents a course.
 *
 * @property group_title The title of the group to which the course belongs, with a default value of an empty string.
 * @property title The title of the course, with a default value of an empty string.
 * @property course_id The ID of the course, with a default value of -1.
 */
@Keep
data class Course(
  val group_title: String = "",
  val title: String = "",
  val course_id: Int = -1
)
