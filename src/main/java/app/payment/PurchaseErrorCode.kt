package app.payment

/** Why a purchase could not start (PurchaseFailed). */
enum class PurchaseErrorCode { POOLAKEY_NOT_CONNECTED }
