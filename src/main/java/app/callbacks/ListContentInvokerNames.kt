package app.callbacks

import app.content2.CourseUiState

/** The course whose section states (vocabulary, grammar, conversation, listening-speaking) a course report takes. */
internal val CourseUiState.courseStates get() = currentCourse
