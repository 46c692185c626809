package prefs

/** WorkerCoroutine's name for the encrypted preferences (its settings start-up writes LOGIN_TOKEN through prefEditor). */
typealias SecurePreferences = app.storage.EncryptedPreferences
