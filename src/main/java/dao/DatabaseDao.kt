/*
 * Names app.data.CourseDataSource DatabaseDao for callers that use that name.
 */
package dao

typealias DatabaseDao = app.data.CourseDataSource
