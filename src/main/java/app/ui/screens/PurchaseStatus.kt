package app.ui.screens

/** The outcomes of a purchase the purchase screen reports (PurchaseStatusState); the constants its callers name. */
enum class PurchaseStatus {
    PENDING, PURCHASE_NOT_VERIFIED, FAILED_TO_GET_PAYLOAD, PERSIAN_MARKET_PURCHASE_FAILED
}
