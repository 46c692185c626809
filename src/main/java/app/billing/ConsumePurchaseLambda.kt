/*
 * Handles one of two updates selected by status. Status 0 takes value as a purchase uid and
 * consumes the helper's pending purchase if the tokens match. Any other status takes value as a
 * coupon and reprices the checkout.
 */
package app.billing

import app.course.Coupon
import app.course.getPriceOfProduct
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.consumePurchaseLambda(
    status: Int,
    value: Any?
) {
    when (status) {
        0 -> {
            // The value must be a String or null, or this cast throws.
            val purchaseUidState = value as String?
            purchaseUidState?.let { purchaseUid ->
                iabHelper?.let { iab ->
                    // Only consume the pending purchase that matches the emitted uid
                    if (iab.purchase?.token == purchaseUid) {
                        iab.helper.consumeAsync(iab.purchase, iab.listener)
                    }
                }
            }
        }
        else -> {
            // The value must be a Coupon or null, or this cast throws.
            val coupon = value as Coupon?
            purchaseManager.checkoutState.update {
                // A null coupon still replaces any earlier selection, and the price is recomputed
                // from it.
                it.copy(
                    selectedProductPriceWithOff = getPriceOfProduct(coupon, it.selectedProduct),
                    selectedCuppon = coupon
                )
            }
        }
    }
}
