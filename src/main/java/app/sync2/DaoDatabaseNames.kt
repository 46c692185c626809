package app.sync2

import app.data.CacheDao
import app.data.FavoriteDao

// A DAO's database under the name the notification scheduler's queries and writes read it by.
internal val FavoriteDao.db get() = database
internal val CacheDao.db get() = database
