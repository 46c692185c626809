package app.database.schema

import androidx.sqlite.SQLiteConnection
import app.content3.AppDatabase

/** RoomDatabase.internalInitInvalidationTracker is protected; the delegate reaches it through the database. */
internal fun AppDatabase.internalInitInvalidationTracker(connection: SQLiteConnection) = initTracker(connection)
