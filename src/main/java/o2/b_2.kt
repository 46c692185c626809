// Bridge to androidx.datastore.preferences.core.MutablePreferences (R8 merged Preferences into it); b_2(map, frozen) is its
// internal constructor (app.dictation.SuspendTask's last kind: Firebase Sessions' settings cache reads a frozen copy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package o2

import androidx.datastore.preferences.core.MutablePreferences

typealias b_2 = MutablePreferences
