/*
 * Makes app.model.CourseItemType reachable from app.lesson under the same name.
 */
package app.lesson

typealias CourseItemType = app.model.CourseItemType
