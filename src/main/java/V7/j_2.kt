// Bridge: the course entity under its R8 name (CourseComposables reads courseTitle, starNumber, courseState).
package V7

typealias j_2 = app.course.Course
