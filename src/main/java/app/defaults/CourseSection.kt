/*
 * Exposes course.CourseSection in the defaults package as the same type, not a copy.
 */
package app.defaults

typealias CourseSection = course.CourseSection
