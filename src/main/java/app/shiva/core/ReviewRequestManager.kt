package app.shiva.core

/** HomeViewModel's name for what ServiceFactory 55 passes (the review-request flow, J46). */
typealias ReviewRequestManager = SettingsStore
