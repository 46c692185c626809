package app.ui6

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** The database steps the content loaders run: [block] on a connection of [database], as the generated DAOs do. */
object CommonUtils {
    suspend fun <T> runDbTransaction(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: SQLiteConnection.() -> T): T =
        awaitTransactionResult(database, isReadOnly, inTransaction, block)

    suspend fun <T> awaitTransactionResult(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: SQLiteConnection.() -> T): T =
        performSuspending(database, isReadOnly, inTransaction) { it.block() }
}
