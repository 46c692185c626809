/*
 * Gives app.model.CourseItemType a second name in app.types, as an alias rather than a new type.
 */
package app.types

typealias CourseItemType = app.model.CourseItemType
