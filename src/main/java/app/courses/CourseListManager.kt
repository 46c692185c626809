package app.courses

// The course manager under the name CoursesUpdateWorker uses (it calls applyCourseUpdates and handleCourseUpdate).
typealias CourseListManager = app.content2.CourseViewModel2
