package app.actions

import api.model.ProductModel
import app.billing.SubscriptionViewModel
import app.shiva.navigation.DailyGoalTracker
import app.sync2.ErrorEvent
import app.sync2.PaymentMethod
import app.sync2.PurchaseViewModel
import kotlinx.coroutines.flow.update

// DispatchingCallback kinds 3, 4 and 6-9 (another version) call the purchase screens' view models by these names:
// a payment mode chosen in the mode dialog, and a product tapped in the list.

/** The payment mode the dialog chose becomes the checkout's payment method. */
fun SubscriptionViewModel.onError(mode: ErrorEvent) = setPaymentMethod(PaymentMethod.valueOf(mode.name))

fun DailyGoalTracker.onError(mode: ErrorEvent) = purchaseViewModel.checkoutState.update { it.copy(selectedPaymentMethod = PaymentMethod.valueOf(mode.name)) }

/** The purchase state the product list works on. */
val SubscriptionViewModel.billing: PurchaseViewModel get() = purchaseManager
val DailyGoalTracker.billing: PurchaseViewModel get() = purchaseViewModel

/** A tapped product becomes the selected one (with its coupon price); buying waits for the buy button. */
fun PurchaseViewModel.purchase(product: ProductModel) = selectProduct(product)
