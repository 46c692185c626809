package app.norsario.dashboard

import purchase.PurchaseUiState

// The gem exchange page's state under the names DashboardLazyContent (kind 2) reads.

/** The state of the exchange in progress. */
val PurchaseUiState.productInfo get() = exchangeState

/** The gems the player has. */
val PurchaseUiState.balance get() = currentGem
