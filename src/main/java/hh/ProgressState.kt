/*
 * Lets hh code use app.course.LessonState under the name ProgressState.
 */
package hh

typealias ProgressState = app.course.LessonState
