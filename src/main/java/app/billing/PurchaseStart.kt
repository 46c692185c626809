package app.billing

import androidx.lifecycle.viewModelScope
import app.sync2.PurchaseViewModel
import app.sync2.ProductType
import app.sync2.RequestState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The product type a purchase is for: the one the screen shows (setStateLambda sets it there). */
internal var SubscriptionViewModel.currentProductType: ProductType
    get() = purchaseFlow.value.currentProductType
    set(value) = purchaseManager.checkoutState.update { it.copy(currentProductType = value) }

/** setStateLambda's names: the screen state, the fetch of a product type's products, and the job that runs it. */
internal val PurchaseViewModel.uiState get() = checkoutState
internal fun PurchaseViewModel.setPurchaseConnecting(productType: ProductType) = refreshSubscription(productType)
internal var SubscriptionViewModel.fetchSubscriptionsJob: Job?
    get() = stateJob
    set(value) { stateJob = value }

/** loadTransactionsLambda's names: the subscription data the screen shows. */
internal val SubscriptionViewModel.subscriptionsData get() = offerState

/** The market is connected once the billing helper's setup is done. */
internal val SubscriptionViewModel.isConnected get() = iabHelper?.connector?.helper?.setupDone == true

/** Starts a purchase of the selected product (the purchase buttons, ShowDialogAction); a web payment URL goes to onUrl. */
fun SubscriptionViewModel.observeResult(onUrl: (Any?) -> Unit) {
    viewModelScope.launch { purchaseFlowLambda(1, onUrl) }
}

/** The purchase backend's names in purchaseFlowLambda: its screen state, the purchase the market has open, its status. */
internal val PurchaseViewModel.request get() = uiStateFlow
internal val PurchaseViewModel.seller get() = activePurchase
internal fun PurchaseViewModel.sendEvent(state: RequestState) = setRequestState(state)
