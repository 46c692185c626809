package app.lesson.navigation

// Where a course-section click leads (section, navigation type, finished once), under the name the section view model uses.
typealias SectionNavigation = app.lesson.state.CourseSectionClick
