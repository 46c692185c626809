package U7

// The app.data DAO types under the obfuscated package name their Kotlin callers use.
typealias CourseDataSource = app.data.CourseDataSource
typealias UserDao = app.data.UserDao
typealias ConfigRepository = app.data.ConfigRepository
typealias CacheDao = app.data.CacheDao
typealias FavoriteDao = app.data.FavoriteDao
typealias ObtaNorDao = app.data.FeedDao
typealias RoomQueryLambda = app.data.RoomQueryLambda
