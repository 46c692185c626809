/*
 * Exposes app.model.CourseItemType in the defaults package as the same type, not a copy.
 */
package app.defaults

typealias CourseItemType = app.model.CourseItemType
