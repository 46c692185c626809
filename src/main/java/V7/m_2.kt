// Bridge: a course progress row (app.course.CourseProgress) under its R8 name (exercise.OpenExerciseCoroutine reads its state).
package V7

typealias m_2 = app.course.CourseProgress
