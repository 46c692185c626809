/*
 * Makes the enums package's CourseType usable here under the same name, as one type.
 */
package app.course

typealias CourseType = com.melritia.shiva.enums.content.CourseType
