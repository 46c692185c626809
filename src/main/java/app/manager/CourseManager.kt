package app.manager

/** The course manager under the package course3's view model imports it from (ServiceFactory case 62 hands it component.courseViewModel). */
typealias CourseManager = app.content2.CourseViewModel
