/*
 * Gives the coursetype package the app.model.CourseItemType name without an import.
 */
package app.coursetype

typealias CourseItemType = app.model.CourseItemType
