package app.progress

/** HomeViewModel's name for what ServiceFactory 55 passes (the NavItem queue). */
typealias SessionStateHandle = app.sync2.PurchaseStateRepository
