// Z3.v_2 kind 0: Room's clear-all-tables step (androidx.room.RoomDatabase$performClear$1$1, library-private) that
// app.purchase2.SuspendTask runs on a writer connection: (database, table names, completion, kind). R8 folded the
// lambda's hasForeignKeys capture away; it is passed as false.
package Z3

import app.work.newPrivate

@Suppress("UNCHECKED_CAST")
fun v_2(database: androidx.room.RoomDatabase, tableNames: Array<String>, completion: kotlin.coroutines.Continuation<*>?, kind: Int): Function2<Any?, Any?, Any?> =
    when (kind) {
        0 -> newPrivate("androidx.room.RoomDatabase\$performClear\$1\$1", database, false, tableNames, completion) as Function2<Any?, Any?, Any?>
        else -> throw IllegalStateException("Z3.v_2 kind $kind is not in this build")
    }
