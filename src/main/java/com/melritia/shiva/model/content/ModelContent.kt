/*
 * Groups a course with its conversation, four detail lists, file names and a missing-file flag;
 * every field has a default, so a no-argument instance is possible.
 */
package com.melritia.shiva.model.content

import androidx.annotation.Keep

/**
 * Kept through code shrinking.
 */
@Keep
data class ModelContent(
    val course: Course = Course(),
    val conversation: CourseDetail = CourseDetail(),
    val grammar: List<CourseDetail> = emptyList(),
    val speaking_listening: List<CourseDetail> = emptyList(),
    val vocabs: List<CourseDetail> = emptyList(),
    val quiz: List<CourseDetail> = emptyList(),
    val files: List<String> = emptyList(),
    val fileNotFound: Boolean = false
)
