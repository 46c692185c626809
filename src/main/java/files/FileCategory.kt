package files

/** SyncSuspendLambda's name for the content type whose folder a file is kept in. */
typealias FileCategory = app.model.CourseItemType
