/*
 * Lets download code name app.course.CourseProgress as CourseProgress; they are the same type.
 */
package download

typealias CourseProgress = app.course.CourseProgress
