/*
 * Lets app.content code refer to course.CourseSection under its own package.
 */
package app.content

typealias CourseSection = course.CourseSection
