package S7

// The app object under the obfuscated package name its Kotlin callers use.
typealias DataStores = app.storage.DataStores
