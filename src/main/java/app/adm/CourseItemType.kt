/*
 * Gives the model's CourseItemType a name in this package.
 */
package app.adm

typealias CourseItemType = app.model.CourseItemType
