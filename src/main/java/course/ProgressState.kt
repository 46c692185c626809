/*
 * Names the lesson state ProgressState; course.CourseState aliases it too.
 */
package course

/**
 * Values from either alias are interchangeable without any cast.
 */
typealias ProgressState = app.course.LessonState
