// Bridge: DataStore's preferences pieces under the names DataStoreDelegate uses: DefaultSerializer is PreferencesSerializer,
// HandlerScheduler(store, 0) is the PreferenceDataStore wrapper.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer

object DefaultSerializer {
    @JvmStatic val instance: PreferencesSerializer get() = PreferencesSerializer
}

typealias HandlerScheduler = PreferenceDataStore

fun HandlerScheduler(delegate: Any, kind: Int): PreferenceDataStore = PreferenceDataStore(delegate as DataStore<Preferences>)
