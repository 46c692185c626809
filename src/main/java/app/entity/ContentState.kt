package app.entity

// The course and progress rows' state (LOCKED, IN_PROGRESS, FINISHED), as MultiCaseCoroutine compares and writes it.
typealias ContentState = app.course.LessonState
