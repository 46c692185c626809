package app.sync2

import app.content3.AppDatabase
import app.data.ConfigRepository
import app.data.EnhancementProgressDao

/** The database behind the enhancement progress DAO. */
val ConfigRepository.database: AppDatabase get() = (this as EnhancementProgressDao).database
