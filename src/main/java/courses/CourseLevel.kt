/*
 * Names the parcelable course section enum CourseLevel in courses.
 */
package courses

/**
 * Its constants keep their string-resource labels and name-based parcelling.
 */
typealias CourseLevel = course.CourseSection
