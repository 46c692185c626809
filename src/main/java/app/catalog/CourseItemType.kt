/*
 * Makes the model's CourseItemType available under the catalog package's name.
 */
package app.catalog

typealias CourseItemType = app.model.CourseItemType
