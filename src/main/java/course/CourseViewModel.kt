package course

/** The course screen's view model (ServiceFactory 67) under the package ShivaSuspendLambda (kind 4) names it by. */
typealias CourseViewModel = app.course.CourseViewModel
