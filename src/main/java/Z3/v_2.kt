// RoomDatabase.performClear's connection block under its R8 name (purchase2.SuspendTask kind 21 is performClear's step).
package Z3

import androidx.room.RoomDatabase
import app.work.newPrivate
import kotlin.coroutines.Continuation

/** Kind 0: the library's own block (performClear$1$1), without the foreign-key step as the app clears (hasForeignKeys false). */
@Suppress("UNCHECKED_CAST")
fun v_2(database: RoomDatabase, tableNames: Array<String>, completion: Continuation<*>?, kind: Int): (Any?, Any?) -> Any? =
    newPrivate("androidx.room.RoomDatabase\$performClear\$1\$1", database, false, tableNames, completion) as (Any?, Any?) -> Any?
