package app.challenge

import android.content.SharedPreferences

/**
 * Missing from the tree, written from its caller (SettingsLoader.clearAndNotify, after the user info is reset):
 * an edit of the encrypted store by kind; kind 2 empties it, since what it holds belongs to the user just reset.
 */
class PreferenceUpdate(val kind: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        when (kind) {
            2 -> editor.clear()
        }
    }
}
