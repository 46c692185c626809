package app.media

/** SuspendDispatcher's name for the content types whose files are resolved (its last case, a story's cover). */
typealias CourseItemTypeHolder = app.lesson.ContentType
