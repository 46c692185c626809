package app.storage

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey

/** Missing from the tree, written from its caller: keys of the preferences file `dataStore` (PlaylistViewModel). */
object PreferenceKeys {
    val AUTO_PLAY = booleanPreferencesKey("auto_play")
    val PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
}
