// Bridge: the course progress row under its R8 name (exercise.OpenExerciseCoroutine reads its currentState).
package V7

typealias m_2 = app.course.CourseProgress
