// Bridge to com.google.firebase.sessions.settings.SettingsCache (app.dictation.SuspendTask's last kind: its init block).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package z7

internal typealias i_2 = com.google.firebase.sessions.settings.SettingsCache
