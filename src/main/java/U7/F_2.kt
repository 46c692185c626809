// Bridge: the generated progress write (app.data.CourseProgressUpdate) under its R8 name (exercise.ReviewAgainCoroutine).
package U7

typealias F_2 = app.data.CourseProgressUpdate
