package O7

// The app type under the obfuscated package name its Kotlin callers use.
typealias ChainRepository = app.chain.ChainRepository
