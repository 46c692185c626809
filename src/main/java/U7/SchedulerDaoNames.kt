package U7

// The DAO types NotificationScheduler takes, under its names (ProviderSwitch 39 passes getDao5() and getDao3()).
typealias ContentDao = app.data.ConfigRepository
typealias RecentDataBaseEntryDao = app.data.CourseDataSource
typealias RecentDataBaseEntryDaoImpl = app.data.MedalCourseDao
