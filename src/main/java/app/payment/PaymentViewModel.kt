package app.payment

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.billing.SubscriptionViewModel
import app.billing.loadTransactionsLambda
import app.billing.observeResult
import app.course.Coupon
import app.di.DatabaseModule
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.shiva.core.SupportLauncher
import app.shiva.core.openUrl
import app.shiva.core.TimerController
import app.sync2.ErrorState
import app.sync2.PurchaseFailed
import app.sync2.PurchaseStatusState
import app.sync2.PurchaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the purchase screen shows over its content: the loading flag (no products and nothing to report while the backend has not
 *  answered the fetch) and the status to report (null: none). */
data class PaymentUiState(val isLoading: Boolean = true, val message: String? = null)

/** The purchase's answer to report (the store's StatusDialog shows it): the status, the failure or the error; null: none. */
fun app.sync2.PurchaseUiState.statusMessage(): String? = when (val request = requestState) {
    is PurchaseStatusState -> request.status.name
    is PurchaseFailed -> request.code.name
    is ErrorState -> request.apiError.toString()
    else -> null
}

/**
 * Missing from the tree, written from its caller (ProfileScreens.PaymentScreen): the subscription purchase screen's
 * view model, on the purchase backend as the other SubscriptionViewModel screens are. Buying goes through the market
 * (the billing stand-in answers unpaid) or the web payment URL the backend returns.
 */
class PaymentViewModel(
    purchaseManager: PurchaseViewModel,
    supportUtil: SupportLauncher,
    subscriptionOfferTimer: TimerController,
) : SubscriptionViewModel(purchaseManager, supportUtil, subscriptionOfferTimer) {

    val products = purchaseFlow.map { it.products }

    val paymentMethods = purchaseFlow.map { it.availablePaymentMethods }
        .stateIn(viewModelScope, SharingStarted.Eagerly, purchaseFlow.value.availablePaymentMethods)

    val uiState = purchaseFlow.map { state ->
        val message = state.statusMessage()
        PaymentUiState(state.products.isEmpty() && message == null && state.requestState == null, message)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PaymentUiState())

    /**
     * Binds the market's billing service for this screen's activity. Once the plans are in, the coupon the user can still
     * use (the purchase repository's, the one cuppon_popup offers) is the selected coupon, which prices the plan
     * (loadTransactionsLambda 2).
     */
    fun load(context: Context) {
        (context as? Activity)?.let { setupBilling(it) }
        val coupons = EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).purchaseRepository.get().combinedFlow
        viewModelScope.launch { loadTransactionsLambda(2) }
        viewModelScope.launch {
            combine(coupons, offerState) { coupon, data -> (coupon as Coupon?).takeIf { data.subscriptions.products.isNotEmpty() } }
                .collect { selectedCoupon.value = it }
        }
    }

    fun retry() {
        purchaseManager.setShowNotInternetMsg(false)
        purchaseManager.refreshSubscription(null)
    }

    fun onPaymentSelect(method: PaymentMethod) = setPaymentMethod(method)

    /** Buys the selected product; a web payment URL opens in the browser. Paying by card goes to the card to pay to ([onCard]). */
    fun purchase(context: Context, onCard: () -> Any) {
        if (purchaseFlow.value.selectedPaymentMethod == PaymentMethod.CARD) onCard()
        else observeResult { url -> openUrl(context, url.toString()) }
    }

    /** Asks the backend again for the user's subscription state. */
    fun restorePurchase(context: Context) {
        (context as? Activity)?.let { setupBilling(it) }
        purchaseManager.refreshSubscription(null)
    }
}
