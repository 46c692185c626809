// Bridge: the course state enum under its R8 name (CourseComposables compares with FINISHED).
package V7

typealias d0_2 = app.course.CourseState
