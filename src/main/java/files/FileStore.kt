package files

import android.content.Context
import app.storage.EncryptedPreferences

/** The game's sensitive values (dice, lamp, energy, gems) in the encrypted store. */
class FileStore(context: Context, private val preferences: EncryptedPreferences) {
    fun prefs(): EncryptedPreferences = preferences
}
