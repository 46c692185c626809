package app.coroutine

import app.data.HistoryDao

// The DAO's database under the name the reminder alarm's case (MultiCaseSuspendLambda case 9) reads it by.
internal val HistoryDao.db get() = database
