/*
 * Collects one of three flows, chosen by status, and passes each value to the matching handler.
 * collectLatest suspends while collecting, so the call does not return until collection ends.
 */
package app.billing

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubscriptionViewModel.loadTransactionsLambda(status: Int) {
    when(status) {
        0 -> {
            purchaseManager.purchaseUid
                .collectLatest {
                    // collectLatest cancels handling still in progress when a newer uid arrives.
                    consumePurchaseLambda(0, it)
                }
        }
        1 -> {
            subscriptionsData.collectLatest {
                buildSubscriptionListLambda(it)
            }
        }
        else -> {
            selectedCoupon
                .collectLatest {
                    consumePurchaseLambda(1, it)
                }
        }
    }
}
