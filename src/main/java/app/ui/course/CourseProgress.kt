/*
 * Brings the course package's progress type into this package under the same name.
 */
package app.ui.course

typealias CourseProgress = app.course.CourseProgress
