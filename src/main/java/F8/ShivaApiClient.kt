package F8

// The app type under the obfuscated package name its Kotlin callers use.
typealias ShivaApiClient = app.sync.ShivaApiClient
