/*
 * EditCommand is only another name for course.CourseSection, not a separate type.
 */
package types

typealias EditCommand = course.CourseSection
