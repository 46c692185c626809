package app.sync2

import app.payment.PurchaseErrorCode

/** A purchase that could not start, as the purchase screen's request state. */
data class PurchaseFailed(val code: PurchaseErrorCode) : RequestState()
