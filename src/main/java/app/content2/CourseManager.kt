package app.content2

/** The course manager the view models take (graph singleton 71, component.courseViewModel) is CourseViewModel. */
typealias CourseManager = CourseViewModel
