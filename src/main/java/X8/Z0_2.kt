// Bridge to an R8-merged function: a0 is Room's createFlow (a query's rows, again whenever the named tables change).
@file:Suppress("UNCHECKED_CAST")

package X8

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object Z0_2 {
    @JvmStatic fun a0(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: Function1<*, *>): Flow<Any?> =
        createFlow(db, inTransaction, tableNames, block as (SQLiteConnection) -> Any?)
}
