/*
 * Gives the app model's course item kind a course.model name.
 */
package course.model

/**
 * Matches course.CourseItemType, so values pass between both packages unchanged.
 */
typealias CourseItemType = app.model.CourseItemType
