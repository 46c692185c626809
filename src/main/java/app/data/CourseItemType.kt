/*
 * Lets app.data code name app.model.CourseItemType without an import; both names are one type.
 */
package app.data

typealias CourseItemType = app.model.CourseItemType
