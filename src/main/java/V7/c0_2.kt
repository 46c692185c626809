// Bridge: the course section enum under its R8 name (exercise.OpenExerciseCoroutine and ReviewAgainCoroutine read WORD).
package V7

typealias c0_2 = app.course.ProgressSection
