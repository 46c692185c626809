/*
 * Gives app.model.CourseItemType a shorter name inside the catalog package.
 */
package catalog

typealias CourseItemType = app.model.CourseItemType
