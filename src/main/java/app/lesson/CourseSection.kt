/*
 * Makes course.CourseSection reachable from app.lesson under the same name.
 */
package app.lesson

typealias CourseSection = course.CourseSection
