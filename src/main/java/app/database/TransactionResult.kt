package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Room's suspending run of [block] on a connection of [database] under the name ChatViewModel2 imports. */
suspend fun <R> awaitTransactionResult(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(database, isReadOnly, inTransaction, block)
