// Names MultiCaseCoroutine's kinds call on existing holders.
package app.coroutine

import androidx.compose.runtime.snapshotFlow
import androidx.datastore.core.DataStore
import app.compose.util.ComposeUtils
import androidx.compose.runtime.State
import app.screens.ScreenAction

// Kind 7: each value of the state is handed to the action.
internal suspend fun ComposeUtils.Companion.awaitAction(holder: State<*>, action: ScreenAction) =
    snapshotFlow { holder.value }.collect { action(it) }

// Kind 15: the server client id the Google id option is built with, as given.
internal fun ComposeUtils.Companion.prepareClientId(serverClientId: String) = serverClientId

// Kind 6: a store updated by a suspending step.
internal suspend fun <T> DataStore<T>.update(transform: suspend (T) -> T) = updateData(transform)

// Kind 12: Room's blocking run of a query on the database.
internal fun <R> app.data.DbUtils.performBlocking(
    db: androidx.room.RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (androidx.sqlite.SQLiteConnection) -> R,
): R = androidx.room.util.performBlocking(db, isReadOnly, inTransaction, block)
