package app.ui6

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.Flow

// Room's query helpers and a stream copy under the names PronunciationHandler calls them by.

/** The query's result, run again whenever one of [tables] changes. */
fun <R> createTableFlow(database: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(database, inTransaction, tables, block)

/** Runs [block] on a connection of [database], in a transaction when [inTransaction]. */
suspend fun <R> awaitTransactionResult(database: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(database, isReadOnly, inTransaction, block)

fun copyStream(input: InputStream, output: OutputStream): Long = input.copyTo(output)
