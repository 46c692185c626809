/*
 * Lets app.course.type code refer to app.model.CourseItemType directly.
 */
package app.course.type

typealias CourseItemType = app.model.CourseItemType
