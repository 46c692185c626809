/*
 * Requests a purchase payload for one product and hands the result to a callback chosen by the
 * store flavor, then saves a progress entry stamped with the current time. As a suspend function
 * object, each invoke runs the whole sequence once. The view model, product, coupon, callbacks and
 * the saved item are fixed at construction.
 */
package app.sync2

import api.model.ProductModel
import api.model.PurchaseMarket
import app.config.storeFlavor
import app.course.Coupon
import app.shiva.core.saveLessonProgress
import app.ui.screens.PurchaseStatus

class PurchaseFlow(
    private val billing: PurchaseViewModel,
    private val request: ProductModel,
    private val coupon: Coupon?,
    private val onSuccess: (Any?) -> Any?,
    private val onUrl: (String) -> Unit,
    private val timeout: ProductType,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = billing.shivaApi.getApi().requestPayload(
            productId = request.id,
            market = "myket",
            coupon_code = coupon?.cuppon_code
        )
        // On failure neither callback runs, and the view model's request state is set to
        // FAILED_TO_GET_PAYLOAD instead.
        if (result.status) {
            // The first two store flavors pay in-app with a payload, the third through a web URL
            when (storeFlavor.ordinal) {
                0, 1 -> {
                    val cyberPayload = PurchaseMarket(
                        result.data.payload,
                        request.market_id,
                        result.data.dynamic_price,
                    )
                    onSuccess(cyberPayload)
                }

                2 -> {
                    val url = result.data.url
                    onUrl(url)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            billing.setRequestState(PurchaseStatusState(status = PurchaseStatus.FAILED_TO_GET_PAYLOAD))
        }
        // This runs after either branch, so progress is saved on success and on failure, unless
        // the request or a callback throws first.
        val now = System.currentTimeMillis()
        saveLessonProgress(
            contextRef = billing.contextRef,
            endTime = now,
            item = timeout,
        )
    }
}
