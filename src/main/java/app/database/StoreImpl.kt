package app.database

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sc.startFrame

/** Missing from the tree, written from SuspendLambdaContinuation kind 9: the database store whose DAO deletes all stored progress. */
class StoreImpl(val dao: StoreDao)

class StoreDao(private val database: RoomDatabase) {
    /** Every table of [database] is emptied (the frame's call form). */
    fun deleteAll(continuation: Continuation<*>): Any? = startFrame(continuation) {
        withContext(Dispatchers.IO) { database.clearAllTables() }
    }
}
