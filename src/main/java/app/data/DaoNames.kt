package app.data

/** The getter types of AppDatabase_Impl that name the same DAO interfaces under other names. */
typealias RetentionDao = ListenerDataSource
typealias ConfigRepository = UserMissionDataSource
typealias VisitDao = LadderDataSource
