/*
 * Makes model.ProgressState name app.course.LessonState; despite the differing name, both are one
 * type.
 */
package model

typealias ProgressState = app.course.LessonState
