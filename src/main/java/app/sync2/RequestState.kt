package app.sync2

import app.ui.screens.PurchaseStatus

/** The purchase screen's request state (PurchaseUiState.requestState): initial, a purchase status or an API error (ErrorState). */
sealed class RequestState

/** The name PurchaseUiState and PurchaseViewModel give the request state. */
typealias TimestampedState = RequestState

object PurchaseInitial : RequestState()

data class PurchaseStatusState(val status: PurchaseStatus) : RequestState()
