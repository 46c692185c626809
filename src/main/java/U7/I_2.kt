// Bridge: the course DAO (app.data.MedalCourseDao) under its R8 name (exercise.ReviewAgainCoroutine).
package U7

typealias I_2 = app.data.MedalCourseDao
