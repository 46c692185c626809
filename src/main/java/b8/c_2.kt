// Bridge: the content type enum under its R8 name (exercise.OpenExerciseCoroutine and ReviewAgainCoroutine read
// COURSE and CHALLENGE).
package b8

typealias c_2 = app.lesson.ContentType
