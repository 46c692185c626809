/*
 * Token 0 starts a purchase of the selected product. Any other token runs the same path through
 * replaceJob under purchaseJob and forwards block unchanged.
 */
package app.billing

import app.payment.PurchaseErrorCode
import app.sync2.PurchaseFailed
import app.util.replaceJob

internal suspend fun SubscriptionViewModel.purchaseFlowLambda(token: Int, block: (Any?) -> Unit) {
    when (token) {
        0 -> {
            // The product type is read once, before the purchase request is examined.
            val productType = currentProductType
            val callback = PurchaseResultCallback(this, 0)
            purchaseManager.run {
                val selectedProduct = request.value.selectedProduct
                // With no selected product, nothing happens.
                if (selectedProduct != null) {
                    val selectedCuppon = request.value.selectedCuppon
                    // A missing connection reports a failure event instead of buying.
                    if (!isConnected) {
                        sendEvent(PurchaseFailed(PurchaseErrorCode.POOLAKEY_NOT_CONNECTED))
                    } else if (seller == null) {
                        buyProduct(selectedProduct, selectedCuppon, callback, block, productType)
                    }
                }
            }
        }
        else -> {
            replaceJob(this::purchaseJob) {
                purchaseFlowLambda(0, block)
            }
        }
    }
}
