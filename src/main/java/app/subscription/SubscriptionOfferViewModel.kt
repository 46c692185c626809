package app.subscription

import app.billing.SubscriptionViewModel
import app.billing.observeResult
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.sync2.ProductType
import app.sync2.PurchaseViewModel
import com.melritia.shiva.R

class SubscriptionOfferViewModel(purchaseManager: PurchaseViewModel, supportUtil: SupportLauncher, subscriptionOfferTimer: TimerController) : SubscriptionViewModel(purchaseManager, supportUtil, subscriptionOfferTimer) {

    // string resource ids
    val offerIds : List<Int>


    init {
        this.offerIds = listOf(
            R.string.subscription_offer_view_model_94,
            R.string.subscription_offer_view_model_95
        )
        // Runs after offerIds is set, so a new offer screen always starts with CHAIN_REPAIR
        // selected.
        this.setProductType(
            ProductType.CHAIN_REPAIR
        )
    }

    /** Starts the purchase of the selected product, a web payment URL going to [action] (ViewModelClickListener's ContextLambda 2/3 opens it). */
    fun launchAction(action: (Any?) -> Any?) = observeResult { action(it) }
}
