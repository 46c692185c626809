package app.courseitem

typealias CourseItem = app.course.CourseItem
