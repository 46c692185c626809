/*
 * Gives app.model.CourseItemType a second name in app.type, as an alias rather than a new type.
 */
package app.type

typealias CourseItemType = app.model.CourseItemType
