package dao

/** MultiCaseSuspendLambda's name for the Room DAO class that stores notifications (CourseDataSource's implementation). */
typealias NotificationDaoImpl = app.data.MedalCourseDao
