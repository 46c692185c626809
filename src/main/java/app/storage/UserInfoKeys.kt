package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The chain keys ChainRepository reads from the preferences store as text. */
val CHAIN_STATE = stringPreferencesKey("chain_state")
val MIDNIGHT_LAST_ACTIVE = stringPreferencesKey("midnight_last_active")

fun Context.getUserInfo(): DataStore<Preferences> = dataStore
