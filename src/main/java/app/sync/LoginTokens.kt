package app.sync

import app.storage.EncryptedPreferences

/** The login token the backend issued, kept under the key the app copies it to ("LOGIN_TOKEN"). */
fun EncryptedPreferences.loginToken(): String = prefEditor.getString("LOGIN_TOKEN", null) ?: ""

fun EncryptedPreferences.saveToken(token: String) = edit { putString("LOGIN_TOKEN", token) }
