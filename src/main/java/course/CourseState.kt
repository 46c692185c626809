/*
 * Names the lesson state CourseState; course.ProgressState aliases it too.
 */
package course

/**
 * Both aliases denote one type, so their values compare equal.
 */
typealias CourseState = app.course.LessonState
