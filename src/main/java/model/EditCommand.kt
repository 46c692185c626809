package model

/** CourseSectionClick's name for the section click's navigation type. */
typealias EditCommand = app.lesson.state.NavigationType
