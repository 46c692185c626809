/*
 * Holds one immutable snapshot of the purchase screen: the products, the chosen product with its
 * discounted price and coupon, the payment methods, the connection and offline flags, and the
 * product type shown.
 */
package app.sync2

import api.model.NewSubscriptions
import api.model.ProductModel
import app.course.Coupon
import app.ui.components.ComposeComponents

/**
 * isConnecting and isOffline default to true, so a state built without them reads as connecting
 * and offline.
 */
data class PurchaseUiState(
    val products: List<ProductModel>,
    val requestState: TimestampedState?,
    val isConnecting: Boolean = true,
    val isOffline: Boolean = true,
    val purchaseConnecting: ComposeComponents,
    val selectedProduct: ProductModel?,
    val selectedProductPriceWithOff: Int?,
    val selectedCuppon: Coupon?,
    val enamadUrl: String?,
    val availablePaymentMethods: List<PaymentMethod>,
    val justOnlinePaymentAvailable: Boolean,
    val selectedPaymentMethod: PaymentMethod,
    val showNotInternetMsg: Boolean,
    val currentProductType: ProductType,
    val subscriptionData: NewSubscriptions.SubscriptionData,
    val cardPaymentInfo: CardPaymentInfo
) {
    /** The link DeferredActionRunner kind 16 opens, under the name it reads. */
    val url: String? get() = enamadUrl
}
