/*
 * Names course.CourseSection in app.content.mapping; both names refer to one type.
 */
package app.content.mapping

typealias CourseSection = course.CourseSection
