/*
 * Extends the subscription view model for gem purchases and exposes the store controller's
 * secondFlow as gameInfo.
 */
package app.purchase3

import app.billing.SubscriptionViewModel
import app.continuation2.StoreController
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.sync2.ProductType
import app.sync2.PurchaseManager

class PurchaseViewModel(
    purchaseManager: PurchaseManager,
    supportUtil: SupportLauncher,
    subscriptionOfferTimer: TimerController,
    gameManager: StoreController
) : SubscriptionViewModel(purchaseManager, supportUtil, subscriptionOfferTimer
) {
    val gameInfo = gameManager.secondFlow

    /**
     * Runs once at construction, so each instance has its product type set to GEM before any
     * caller uses it.
     */
    init {setProductType(ProductType.GEM)
    }
}
