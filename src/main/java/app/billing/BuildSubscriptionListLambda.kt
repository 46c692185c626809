/*
 * Builds one offer countdown timer per product that has a dated coupon, publishes the resulting
 * list to the shared subscriptionOfferTimer state, and then starts each published timer. Every
 * timer gets the same subscriptionOfferTimer and its product id. Existing timers are cancelled
 * before any new ones are built.
 */
package app.billing

import app.chat.WordHighlightTimer
import app.shiva.core.OfferCountDownTimer
import api.model.NewSubscriptions
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionViewModel.buildSubscriptionListLambda(subscriptionData: NewSubscriptions.SubscriptionData) {
    val productList = subscriptionData.subscriptions.products
    val cupponList = subscriptionData.cuppons
    // Cancelling first stops countdowns left over from earlier subscription data before the list
    // that held them is replaced.
    subscriptionOfferTimer.cancelTimers()
    val productWithCountDownTimer = mutableListOf<OfferCountDownTimer>()
    productList.forEach {
        val timer =
            if (cupponList.isNotEmpty()) {
                // Only the first coupon naming this product is used, so duplicates after it are
                // ignored.
                val specialCoupon = cupponList.firstOrNull { c ->
                    c.specific_product == it.id
                }
                // A general coupon must carry valid_until and name no product, so an undated
                // coupon never starts a timer.
                val generalCoupon = cupponList.firstOrNull { c ->
                    c.valid_until != null && c.specific_product == null
                }
                // A coupon bound to this product takes precedence over a general one
                if (specialCoupon?.valid_until != null) {
                    val id = it.id
                    val validUntil = specialCoupon.valid_until ?: 0L
                    OfferCountDownTimer(
                        cuppon = specialCoupon,
                        productId = id,
                        countDownTimer = WordHighlightTimer(validUntil, subscriptionOfferTimer, id)
                    )
                } else {
                    if (generalCoupon?.valid_until != null) {
                        val id = it.id
                        val validUntil = generalCoupon.valid_until ?: 0L
                        OfferCountDownTimer(
                            cuppon = generalCoupon,
                            productId = id,
                            countDownTimer = WordHighlightTimer(validUntil, subscriptionOfferTimer, id)
                        )
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        // Products without a timer are left out, so this list can be shorter than productList or
        // empty.
        timer?.let { productWithCountDownTimer.add(it) }
    }
    subscriptionOfferTimer.state.update {
        productWithCountDownTimer
    }
    // Timers are started only after the list has been published.
    subscriptionOfferTimer.stateFlow.value.forEach {
        it.countDownTimer.start()
    }
}
