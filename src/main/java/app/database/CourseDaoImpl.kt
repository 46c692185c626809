package app.database

// MultiCaseCoroutine's names for the course DAO and its generated update statements in app.data.
typealias CourseDaoImpl = app.data.MedalCourseDao
typealias FinishCourseQuery = app.data.CourseStateAndStarUpdate
typealias SaveProgressQuery = app.data.CourseProgressPercentUpdate
typealias SetStateQuery = app.data.CourseStateUpdate
