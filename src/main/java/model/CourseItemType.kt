/*
 * Makes model.CourseItemType another name for app.model.CourseItemType, so no conversion is ever
 * needed.
 */
package model

typealias CourseItemType = app.model.CourseItemType
