// Bridge: app.chain's name for Room's DBUtil.performSuspending (androidx.room.util).
package app.data

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DbUtils {
    /**
     * Forwards every argument unchanged to Room's performSuspending, which runs block on a
     * read-only or writable connection, optionally inside a transaction.
     */
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
}
