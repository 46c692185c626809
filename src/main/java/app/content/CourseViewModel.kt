package app.content

/** The course view model under the package ListContentInvoker names it by. */
typealias CourseViewModel = app.content2.CourseViewModel
