/*
 * Short top-level names for Room's SQLite helpers: running a SQL string and dropping FTS sync
 * triggers.
 */
package app.ui6

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

fun SQLiteConnection.execSQL(sql: String) = sqliteExecSQL(sql)

fun dropRoomFtsTriggers(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
