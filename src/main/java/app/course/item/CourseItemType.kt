/*
 * Makes app.model.CourseItemType available under this package's short name.
 */
package app.course.item

typealias CourseItemType = app.model.CourseItemType
