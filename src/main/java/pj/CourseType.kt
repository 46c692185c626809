/*
 * Gives package pj an alias for the content CourseType; both names denote the same type.
 */
package pj

typealias CourseType = com.melritia.shiva.enums.content.CourseType
