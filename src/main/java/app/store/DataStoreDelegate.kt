package app.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.migration.StoreMigration
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty

/** The preferences DataStore [name] of a Context (DataStore's preferencesDataStore delegate), with its migrations. */
class DataStoreDelegate(
    name: String,
    produceMigrations: (Context) -> List<StoreMigration>,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, corruptionHandler, produceMigrations, scope)

/** DataStore's defaults: no corruption handler (a corrupt file is an error). */
object DataStoreDefaults {
    @JvmField
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null
}
