package app.progress

typealias ProgressStatus = app.course.ProgressStatus
