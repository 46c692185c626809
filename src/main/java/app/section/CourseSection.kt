/*
 * Exposes course.CourseSection in this package; the alias adds no behaviour of its own.
 */
package app.section

typealias CourseSection = course.CourseSection
