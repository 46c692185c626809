package app.shiva.core

import android.content.Context
import app.challenge.PreferenceUpdate
import app.storage.EncryptedPreferences

/**
 * Missing from the tree, written from its caller (UserProfileViewModel.refreshProfile, right before the user info is
 * reset): clears the encrypted preferences, the same step SettingsLoader.clearAndNotify takes beside that reset.
 */
fun Context.annotateRange() {
    EncryptedPreferences(this).edit(PreferenceUpdate(2))
}
