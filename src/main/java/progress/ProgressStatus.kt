package progress

typealias ProgressStatus = app.course.ProgressStatus
