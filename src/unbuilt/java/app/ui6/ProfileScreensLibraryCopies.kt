// Library internals that app.ui6.ProfileScreens held, moved out of it unchanged as members of this holder: Room's
// table-change flow (its InvalidationTracker's view tables and table ids and the invalidation flow pieces, under R8's
// names Z3.w_2/b4/B4/G4; the real Room serves InvalidationTracker.createFlow, and the tracker fields it reads are not
// in the Room the app uses) and DataStore's preferencesDataStore factory (createDataStore, on the DataStore internals
// copied as app.store.DataStoreDelegate). Nothing in the app calls them, so they stay in the holding folder (library
// internals).
package app.ui6

import android.content.Context
import androidx.datastore.core.DataMigration
import app.store.DataStoreDefaults
import app.store.DataStoreDelegate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.room.RoomDatabase

object ProfileScreensLibraryCopies {

    // Expands views to their base tables and looks up the id of every resolved table
    fun tableChangesFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (Any?) -> Any?
    ): b4.i_2 {
        val tracker = db.j().b
        // A set, so a view and one of its own base tables named together yield that table only
        // once.
        val resolvedTableNames = buildSet {
            for (tableName in tableNames) {
                // View names are looked up lower-cased with Locale.ROOT, so a default locale's own
                // case rules (such as Turkish dotted and dotless i) cannot change the key. A name
                // found here is replaced by its underlying tables.
                val viewTables = tracker.c[tableName.lowercase(Locale.ROOT)] as Set<String>?
                if (viewTables != null) {
                    addAll(viewTables)
                } else {
                    add(tableName)
                }
            }
        }.toTypedArray()
        // The ids are indexed in parallel with resolvedTableNames, so both arrays must keep the
        // same order.
        val tableIds = IntArray(resolvedTableNames.size)
        for (index in resolvedTableNames.indices) {
            val tableName = resolvedTableNames[index]
            // Every resolved name must have an id. An unknown table throws instead of being
            // silently left unwatched.
            val tableId = tracker.f[tableName.lowercase(Locale.ROOT)] as Int?
                ?: throw IllegalArgumentException("There is no table with name $tableName")
            tableIds[index] = tableId
        }
        val flow = vc.n_2.f(B4.q_2(G4.o_2(tracker, tableIds, resolvedTableNames, null, 17)), -1)
        return b4.i_2(flow, db, inTransaction, block)
    }

    fun createDataStore(name: String, migration: DataMigration<androidx.datastore.preferences.core.Preferences>): DataStoreDelegate {
        // Each call creates a new scope. SupervisorJob keeps one failing child from cancelling the
        // other work in that scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Context is ignored; the list always holds exactly this one migration.
        return DataStoreDelegate(name, { _: Context -> listOf(migration) }, DataStoreDefaults.corruptionHandler, scope)
    }
}
