package database

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow as roomFlow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlinx.coroutines.flow.Flow

/** Room's query flow (androidx.room.coroutines.createFlow) under the name the Java DAO callers use. */
object RoomFlows {
    @JvmStatic
    fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        roomFlow(db, inTransaction, tableNames, block)
}

/** SQLite's execSQL (androidx.sqlite) under the name WordAnimationCoroutine (kind 1, a table clear) calls. */
object SqlHelpers {
    @JvmStatic fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
