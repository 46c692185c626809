// The Firebase Sessions members app.dictation.SuspendTask's library kinds (24 and the last) call, under the names they use.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package app.dictation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.work.privateFieldValue
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.settings.SettingsCache
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kind 24: the registry object itself (R8's name for its INSTANCE). */
internal val FirebaseSessionsDependencies.a_5: FirebaseSessionsDependencies get() = this

/** Kind 24: the registered subscribers, the block's continuation last. */
internal fun FirebaseSessionsDependencies.a(continuation: Continuation<Any?>): Any? =
    suspend { getRegisteredSubscribers() }.startCoroutineUninterceptedOrReturn(continuation)

/** Last kind: the cache's settings store (private). */
internal val SettingsCache.a_5: DataStore<Preferences> get() = privateFieldValue(SettingsCache::class.java, "dataStore")

/** Last kind: the preferences as a map. */
internal fun MutablePreferences.a(): Map<Preferences.Key<*>, Any> = asMap()

/** Last kind: SettingsCache.updateSessionConfigs (private; its static accessor hangs off a private companion). */
internal fun SettingsCache.updateConfigs(settings: Preferences) {
    app.work.privateMethod(SettingsCache::class.java, "updateSessionConfigs").invoke(this, settings)
}
