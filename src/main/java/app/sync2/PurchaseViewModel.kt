package app.sync2

import android.content.Context
import api.model.Dashboard
import api.model.NewSubscriptions
import api.model.ProductModel
import api.model.PurchaseMarket
import app.billing.RetryHandler
import app.config.MarketConfig
import app.course.Coupon
import app.course.getPriceOfProduct
import app.data.BookmarkDao
import app.datastore.serializers.updateFromDashboard
import app.shiva.core.AnalyticsLogger
import app.shiva.core.saveLessonProgress
import app.storage.DataStores
import app.sync.ShivaApiClient
import app.ui.components.ComposeComponents
import app.ui.screens.ApiError
import app.ui.screens.PurchaseStatus
import cache.FileCache
import com.melritia.shiva.model.datastore.UserInfo
import com.melritia.shiva.util.Support
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the purchase screen state in a single StateFlow. Every change goes through copy() in
 * update, so concurrent writers do not lose each other's fields.
 */
class PurchaseViewModel(
    internal val shivaApi: ShivaApiClient,
    val eventLogger: AnalyticsLogger,
    private val purchaseClient: FileCache,
    private val paymentGateway: BookmarkDao,
    context: Context,
    private val externalScope: CoroutineScope
) {
    private val _uiState: MutableStateFlow<PurchaseUiState> = MutableStateFlow(
        PurchaseUiState(
            products = emptyList(),
            requestState = null,
            selectedProductPriceWithOff = null,
            selectedCuppon = null,
            purchaseConnecting = ConnectingState(true),
            enamadUrl = null,
            selectedPaymentMethod = PaymentMethod.ONLINE,
            justOnlinePaymentAvailable = true,
            showNotInternetMsg = false,
            selectedProduct = null,
            currentProductType = ProductType.SUBSCRIPTION,
            subscriptionData = NewSubscriptions.SubscriptionData(),
            cardPaymentInfo = CardPaymentInfo("", ""),
            availablePaymentMethods = emptyList(),
        )
    )
    val uiStateFlow = _uiState.asStateFlow()
    val checkoutState get() = _uiState

    private val _userInfoFlow = MutableStateFlow<UserInfo?>(null)
    val userInfoFlow = _userInfoFlow.asStateFlow()

    private var pendingPurchase: Boolean = false
    var selectedProduct: ProductModel? = null


    fun setPurchaseConnecting(purchaseConnecting: ComposeComponents) {
        _uiState.update {
            it.copy(purchaseConnecting = purchaseConnecting)
        }
    }

    fun selectProduct(product: ProductModel?) {
        _uiState.update {
            it.copy(
                selectedProduct = product,
                selectedProductPriceWithOff = getPriceOfProduct(
                    it.selectedCuppon,
                    product
                )
            )
        }
    }

    fun setRequestState(state: TimestampedState) {
        _uiState.update {
            it.copy(
                requestState = state
            )
        }
    }

    fun setShowNotInternetMsg(value: Boolean) {
        _uiState.update {
            it.copy(
                showNotInternetMsg = value,
            )
        }
    }

    val retryHandler = RetryHandler {
        setShowNotInternetMsg(false)
    }

    /**
     * Held weakly so this object does not keep the Context alive. When it has been collected, the
     * DataStore writes are skipped but the state updates still run.
     */
    internal val contextRef = WeakReference(context)

    private suspend fun refreshSubscription(
        subscriptions: NewSubscriptions
    ) {

        // With a false status nothing changes: the stored user, the selection and the coupons stay
        // as they were.
        if (subscriptions.status) {
            val context = contextRef.get()
            if (context != null) {
                val currentUser = DataStores.getUserInfo(context).updateData(UserInfoSubscriptionUpdater(subscriptions))
            }
            val selectableSubs = subscriptions.data.subscriptions.products
            // Defaults the selection to the highest-priced product, e.g. prices 100 and 250 select
            // 250. An empty list yields null and clears the selection.
            val firstProduct: ProductModel? = selectableSubs.maxByOrNull { it.price }
            // The discounted price is computed against the coupon selected at this moment, because
            // selectedCuppon is cleared only in the update below.
            selectProduct(firstProduct)
            _uiState.update {
                it.copy(
                    subscriptionData = subscriptions.data,
                    availablePaymentMethods = listOfNotNull(PaymentMethod.BAZZAR),
                    selectedCuppon = null
                )
            }
            // The products on sale, the payment methods the store allows, the card to pay to (DispatchFunction kind 15).
            _uiState.update { app.settings.update.DispatchFunction(subscriptions.data, 15).invoke(it) as PurchaseUiState }
            // Replace the preview coupons with the reloaded ones
            paymentGateway.removePreviewCoupons()
            paymentGateway.insertCoupons(subscriptions.data.cuppons)
        }

    }

    /**
     * A false status records PURCHASE_NOT_VERIFIED and skips the cache save, the stored-user
     * update, the event log and onSuccess.
     */
    suspend fun handlePurchaseSuccess(userInfo: Dashboard, onSuccess: () -> Unit) {
        if (userInfo.status) {
            purchaseClient.save(userInfo.data)
            val context = contextRef.get()
            if (context != null) {
                val currentUser = DataStores.getUserInfo(context).updateData { dataStoreUser ->
                    dataStoreUser.updateFromDashboard(userInfo.data).copy()
                }
            }

            eventLogger.logEvent(
                "successful_purchase",
                listOf(
                    ModelFirebase(
                        "source",
                        "myket"
                    )
                )
            )
            // onSuccess runs after the cache save, the stored-user update and the event log, but
            // before the lesson progress is saved.
            onSuccess()
            saveLessonProgress(
                contextRef,
                0,
                null as ContentItem?
            )
        } else {
            setRequestState(PurchaseStatusState(PurchaseStatus.PURCHASE_NOT_VERIFIED))
        }
    }

    /** The purchase the market flow has open, and the product it was started for. */
    var activePurchase: PurchaseMarket? = null
    val pendingProductId = MutableStateFlow<String?>(null)
    /** The uid of a market purchase to consume (SubscriptionViewModel's loadTransactionsLambda); nothing here sets it. */
    val purchaseUid = MutableStateFlow<String?>(null)

    /**
     * The backend verified the market purchase of [token] (DashboardTask 1): it is no longer open or pending, and
     * the request state goes back to its start.
     */
    fun onPurchaseVerified(token: String?) {
        activePurchase = null
        pendingProductId.update { null }
        setRequestState(PurchaseInitial)
    }

    /** Support channels the purchase screens ask to open (SubscriptionViewModel opens them). */
    val supportRequests = MutableSharedFlow<Support>()

    /** Asks the backend for the product's payload and hands it to the market, or the web payment URL to onUrl (PurchaseFlow). */
    suspend fun buyProduct(product: ProductModel, coupon: Coupon?, onSuccess: (Any?) -> Any?, onUrl: (String) -> Unit, productType: ProductType) =
        PurchaseFlow(this, product, coupon, onSuccess, onUrl, productType).invoke()

    private var fetchSubscriptionsJob: Job? = null

    /**
     * Fetches the products of [productType] (the shown type when null) for this market and shows them, then clears
     * the request state (FetchContinuation 5). A newer refresh replaces one still running, so the latest type's answer stays.
     */
    fun refreshSubscription(productType: ProductType?) {
        fetchSubscriptionsJob?.cancel()
        fetchSubscriptionsJob = externalScope.launch {
            val api = shivaApi.getApi()
            val response = when (productType ?: _uiState.value.currentProductType) {
                ProductType.SUBSCRIPTION -> api.fetchSubscriptions(3, MarketConfig.marketKey)
                ProductType.GEM -> api.fetchProducts(3, MarketConfig.marketKey)
                ProductType.CHAIN_REPAIR -> api.fetchAll(3, MarketConfig.marketKey)
            }
            refreshSubscription(response)
            setRequestState(PurchaseInitial)
        }
    }

    /**
     * Replaces any earlier request state, so only the latest error is kept.
     */
    fun showApiError(error: ApiError) {
        _uiState.update { it.copy(requestState = ErrorState(error)) }
    }
}
