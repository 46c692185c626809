/*
 * Status 0 records the product type on the view model and in uiState, then calls
 * setPurchaseConnecting. Any other status does the same through replaceJob under
 * fetchSubscriptionsJob.
 */
package app.billing

import app.sync2.ProductType
import app.util.replaceJob
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.setStateLambda(status: Int, productType: ProductType) {
    when(status) {
        0 -> {
            // The field is set before uiState so both hold the same type.
            currentProductType = productType
            purchaseManager.run {
                uiState.update {
                    it.copy(currentProductType = productType)
                }
                setPurchaseConnecting(productType)
            }
        }
        else -> {
            replaceJob(this::fetchSubscriptionsJob) {
                setStateLambda(0, productType)
            }
        }
    }
}
