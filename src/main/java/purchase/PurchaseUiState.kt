package purchase

/** DashboardLazyContent's name (kind 2) for the gem exchange page's state. */
typealias PurchaseUiState = app.board.ExchangeGemUiState
