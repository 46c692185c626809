package app.util

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

// Room's query helpers under the names and parameter orders the sync managers call them by.

/** The query's result, run again whenever one of [tables] changes. */
fun <R> RoomDatabase.createTableFlow(inTransaction: Boolean, vararg tables: String, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(this, inTransaction, arrayOf(*tables), block)

/** Runs [function] on a connection of this database, in a transaction when [inTransaction]. */
suspend fun <R> RoomDatabase.writeTransaction(readOnly: Boolean, inTransaction: Boolean, function: (SQLiteConnection) -> R): R =
    performSuspending(this, readOnly, inTransaction, function)

/** Appends [count] comma-separated `?` to [builder]. */
fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
