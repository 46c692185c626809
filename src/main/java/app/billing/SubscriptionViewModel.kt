/*
 * Bridges a shared PurchaseViewModel to a subscription screen and binds the device's in-app
 * billing service. The init block mirrors the current product type, forwards support requests to
 * SupportLauncher, and refreshes the subscription at start and again on every retry-handler event.
 * Derived flows expose the subscription data and pair the active offer with the offer timer's
 * state. setupBilling builds an IabSetup with its connector and helper and then binds the store's
 * billing service, reporting failures through a SetupHandler. The setup and the activity are kept
 * so that onCleared can dispose the binding and reset the shared purchase state.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.NewSubscriptions.SubscriptionData
import app.billing.callback.PurchaseCallback
import app.billing.connector.IabConnector
import app.billing.error.ErrorListener
import app.billing.handler.SetupHandler
import app.billing.iab.IabHelper
import app.billing.iab.IabServiceConnection
import app.billing.log.IabLogger
import app.billing.setup.IabSetup
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.sync2.PaymentMethod
import app.sync2.ProductType
import app.sync2.PurchaseInitial
import app.sync2.PurchaseUiState
import app.sync2.PurchaseViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.course.Coupon
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class SubscriptionViewModel(
    internal val purchaseManager: PurchaseViewModel,
    private val supportUtil: SupportLauncher,
    internal val subscriptionOfferTimer: TimerController
) : ViewModel() {

    val purchaseFlow = purchaseManager.uiStateFlow
    /**
     * Holds the setup from the last setupBilling call; releaseConnector reads this field, so a new
     * setup is stored here only after the old one is released.
     */
    internal var iabHelper: IabSetup? = null

    /**
     * Weak so that the ViewModel, which outlives configuration changes, does not keep the Activity
     * alive.
     */
    internal var activityRef: WeakReference<Activity>? = null

    /**
     * Written both by the purchase-flow collector in init and by setProductType, so it holds
     * whichever write happened last.
     */
    private var state: ProductType? = null

    var stateJob: Job? = null
    var offerJob: Job? = null
    var priceJob: Job? = null
    internal var purchaseJob: Job? = null

    /** The coupon chosen for the selected product; loadTransactionsLambda prices the product with it. */
    val selectedCoupon = MutableStateFlow<Coupon?>(null)

    val offerState = purchaseFlow.map { it.subscriptionData }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), SubscriptionData()
    )

    val offerTimerState = subscriptionOfferTimer.stateFlow
    // The offer timers under the name the offer step (coroutine2.SuspendTask kind 3) reads.
    internal val offerTimer: TimerController get() = subscriptionOfferTimer

    /**
     * Emits the timer state only while the subscription data has an active offer. When
     * getActiveOffer() returns null, the result is null even if a timer is running.
     */
    val combinedState = combine(
        purchaseFlow.map { it.subscriptionData.getActiveOffer() }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), null
        ),
        offerTimerState
    ) { activeOffer, timerFlow ->
        if (activeOffer == null) {
            null
        } else {
            timerFlow
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    private val paymentListener = purchaseManager.retryHandler

    /**
     * The three collectors run for the ViewModel's lifetime. The final call loads subscription
     * data once without waiting for a retry event.
     */
    init {
        viewModelScope.launch {
            purchaseFlow.collect { purchase -> state = purchase.currentProductType }
        }
        viewModelScope.launch {
            purchaseManager.supportRequests.collect { supportUtil.openSupport(it) }
        }
        viewModelScope.launch {
            paymentListener.events.collect { purchaseManager.refreshSubscription(null) }
        }
        purchaseManager.refreshSubscription(null)
    }

    /**
     * Clears the active purchase, request state and pending product on the shared
     * PurchaseViewModel, and stops the offer timers, so no purchase state is left behind once this
     * screen's model is gone.
     */
    public final override fun onCleared() {
        releaseConnector()
        purchaseManager.activePurchase = null
        purchaseManager.setRequestState(PurchaseInitial)
        purchaseManager.pendingProductId.update { null }
        subscriptionOfferTimer.cancelTimers()
    }

    /** Ends the stored connector's service binding, as onCleared and a repeated setup both need. */
    private fun releaseConnector() {
        // Does nothing when no setup exists. Otherwise it disposes the helper and then marks the
        // connector disposed with no context.
        iabHelper?.let { setup ->
            val connector = setup.connector
            connector.helper?.dispose(connector.context as Context)
            connector.disposed = true
            connector.context = null
        }
    }

    fun setProductType(state: ProductType) {
        viewModelScope.launch(Dispatchers.IO) {
            this@SubscriptionViewModel.state = state
            setStateLambda(0, state)
        }
    }

    fun setPaymentMethod(method: PaymentMethod) {
        purchaseManager.checkoutState.update { it.copy(selectedPaymentMethod = method) }
    }

    /**
     * The callback gets the checkout state as it is when the coroutine runs. It does not receive
     * later updates.
     */
    fun requestPurchaseState(callback: (PurchaseUiState) -> Unit) {
        viewModelScope.launch {
            callback(purchaseManager.checkoutState.value)
        }
    }

    /** The name the subscription offer's start (ActionCoroutine's last kind) calls setupBilling by. */
    fun launchBilling(activity: Activity) = setupBilling(activity)

    fun setupBilling(activity: Activity) {
        val listener = paymentListener
        val iabHelper = IabSetup(0)
        iabHelper.paymentListener = listener
        iabHelper.viewModelOwner = this
        val connector = IabConnector()
        connector.logger = IabLogger()
        connector.disposed = false
        connector.publicKey = null
        connector.context = activity.applicationContext
        connector.publicKey = "YOUR_IAB_PUBLIC_KEY"
        iabHelper.connector = connector
        iabHelper.purchaseCallback = PurchaseCallback(iabHelper, 1)
        iabHelper.errorListener = ErrorListener(iabHelper)
        val errorListener = ErrorListener(iabHelper)
        val logger = connector.logger
        // Setup fails fast if the connector is disposed or if it already owns a helper.
        connector.checkNotDisposed()
        if (connector.helper != null) {
            throw IllegalStateException("IAB helper is already set up.")
        }
        // The helper starts with setupDone false. The SetupHandler built next holds the connector
        // and an error listener so that it can report the outcome.
        val helper = IabHelper(logger, connector.serviceAction(), connector.servicePackage(), connector.publicKey)
        helper.setupDone = false
        helper.asyncOperation = ""
        val setupHandler = SetupHandler()
        setupHandler.connector = connector
        setupHandler.listener = errorListener
        connector.helper = helper
        val context = connector.context as Context
        helper.serviceConnection = IabServiceConnection(helper, setupHandler)
        val intent = Intent(helper.bindAction)
        intent.setPackage(helper.storePackage)
        // Binding is attempted only if a service matching the helper's bind action and store
        // package is installed. With none found, setup fails at once.
        val services = context.packageManager.queryIntentServices(intent, 0)
        if (services != null && !services.isEmpty()) {
            try {
                // A false return from bindService and any exception it throws both end in
                // onSetupFailed.
                if (!context.bindService(intent, helper.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    setupHandler.onSetupFailed()
                }
            } catch (e: Exception) {
                setupHandler.onSetupFailed()
            }
        } else {
            // No billing service found on the device
            setupHandler.onSetupFailed()
        }
        // this.iabHelper still points to the previous setup at this point, so this releases the
        // old connector before the new setup replaces it.
        releaseConnector()
        this.iabHelper = iabHelper
        activityRef = WeakReference(activity)
    }
}
