package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.sync.loginToken
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The login token (EncryptedPreferences' LOGIN_TOKEN) under the store name DashboardViewModel reads. */
val Context.accessTokenStore: AccessTokenStore get() = AccessTokenStore(EncryptedPreferences(this))

class AccessTokenStore(private val preferences: EncryptedPreferences) {
    /** The stored token ("" when none), then the token again after each change of the preferences. */
    val data: Flow<String> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(preferences.loginToken()) }
        send(preferences.loginToken())
        preferences.prefEditor.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.prefEditor.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
