/*
 * Gives app.model.CourseItemType the name app.item.CourseItemType; both names denote one type.
 */
package app.item

typealias CourseItemType = app.model.CourseItemType
