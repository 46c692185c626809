package app.course.progress

import app.shiva.core.CourseProgressResult

// Missing from the tree, written from app.course.section.CourseViewModel: the timer results it tells apart.

/** PlaybackController's result before any progress is posted. */
val CourseProgressResultIdle = CourseProgressResult(-1, -1, -1)

/** The last step PlaybackRunnable posts (it sets the play state to SHOULD_PLAY). */
const val CourseProgressResultDone = 100
