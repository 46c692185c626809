package app.levels

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.course.NorsarioLevel
import app.norsario.models.NorsarioCurrentLevelInfo
import kotlinx.coroutines.flow.Flow

// Room's calls and the level-evaluation callback under the names levels.NorsarioViewModel uses.

/** Runs [action] on a connection, read-only when [isRead], in a transaction when [refreshNeed]. */
suspend fun <R> RoomDatabase.executeTransactionWithCheck(isRead: Boolean, refreshNeed: Boolean, action: (SQLiteConnection) -> R): R =
    performSuspending(this, isRead, refreshNeed, action)

/** The query's result, run again whenever one of [tables] changes. */
fun <R> RoomDatabase.createTableFlow(inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    createFlow(this, inTransaction, tables, block)

/** Told the stars a cleared level earned, with its stored row and level info (evaluateLevel). */
typealias ToggleEvent = (Int, NorsarioLevel, NorsarioCurrentLevelInfo) -> Unit
