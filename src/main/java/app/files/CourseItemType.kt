/*
 * Makes the model's course item type available to app.files as CourseItemType.
 */
package app.files

typealias CourseItemType = app.model.CourseItemType
