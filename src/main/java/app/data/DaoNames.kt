package app.data

/** The getter types of AppDatabase_Impl and the DI graph that name the same DAO interfaces under other names. */
typealias RetentionDao = ListenerDataSource
typealias ItemDao = ListenerDataSource
typealias VisitDao = LadderDataSource
typealias RecordDao = LadderDataSource
typealias EntryDao = UserMissionDataSource
/** The Chat words DAO (ListenerDao) under the name ChatViewModel2 takes it by. */
typealias VocabDao = ListenerDataSource
