package app.progress

/** A course progress event of CourseProgressManager.events: its kind (1: a course finished) and the course's id. */
data class CourseEvent(val kind: Int, val courseId: Int?, val extra: Any?)
