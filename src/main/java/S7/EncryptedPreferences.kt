package S7

// The app type under the obfuscated package name its Kotlin callers use.
typealias EncryptedPreferences = app.storage.EncryptedPreferences
