package app.shiva.core

/** HomeViewModel's name for what ServiceFactory 55 passes (the review-request flow). */
typealias ReviewRequestManager = SettingsStore
