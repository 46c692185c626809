/*
 * Gives the app model's course item kind a course-package name.
 */
package course

/**
 * Both names denote the same type and can be mixed freely.
 */
typealias CourseItemType = app.model.CourseItemType
