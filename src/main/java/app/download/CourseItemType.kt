/*
 * Re-exports the model's course item type inside the download package.
 */
package app.download

typealias CourseItemType = app.model.CourseItemType
