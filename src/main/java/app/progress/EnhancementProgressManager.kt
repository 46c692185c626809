package app.progress

/** HomeViewModel's name for what ServiceFactory 55 passes. */
typealias EnhancementProgressManager = app.sync2.EnhancementProgressSync
