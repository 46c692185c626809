/*
 * Gives the enums CourseType a second name in app.types, as an alias rather than a new type.
 */
package app.types

typealias CourseType = com.melritia.shiva.enums.content.CourseType
