package app.billing

import api.model.PurchaseMarket
import app.sync2.PurchaseStatusState
import app.ui.screens.PurchaseStatus

/**
 * The payload's way to the market (as app.billing.DispatchLambda 0 launches it): the market's purchase screen opens
 * for the product's market id with the payload, while the purchase is kept as the open one. Nothing is launched
 * without a billing helper or activity; a failed launch or an answer other than OK is a failed market purchase.
 */
class PurchaseResultCallback(private val viewModel: SubscriptionViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val market = value as PurchaseMarket
        val billing = viewModel.iabHelper ?: return Unit
        val activity = viewModel.activityRef?.get() ?: return Unit
        val purchases = viewModel.purchaseManager
        try {
            val helper = billing.connector.helper ?: return Unit
            purchases.activePurchase = market
            helper.launchPurchaseFlow(activity, market.marketId, market.payload) { result, purchase ->
                billing.purchaseCallback?.onPurchaseFinished(result)
                if (!result.isSuccess) {
                    purchases.activePurchase = null
                    purchases.setRequestState(PurchaseStatusState(PurchaseStatus.PERSIAN_MARKET_PURCHASE_FAILED))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            purchases.activePurchase = null
            purchases.setRequestState(PurchaseStatusState(PurchaseStatus.PERSIAN_MARKET_PURCHASE_FAILED))
        }
        return Unit
    }
}
