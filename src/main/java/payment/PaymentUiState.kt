package payment

/** The purchase screen state DispatchFunction kind 15 fills from the subscription response. */
typealias PaymentUiState = app.sync2.PurchaseUiState
