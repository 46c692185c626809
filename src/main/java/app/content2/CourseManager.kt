package app.content2

// The course manager under the name the screen view models take (ServiceFactory hands them component.courseViewModel).
typealias CourseManager = CourseViewModel
