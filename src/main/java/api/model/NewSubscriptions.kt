/*
 * Models a subscription payload, made of coupons, subscription state, transactions and payment
 * settings, together with a Message and a status flag. Every nested field has a default, so the
 * nested data can be built with no arguments.
 */
package api.model

import app.course.Coupon
import app.course.UserTransaction

data class NewSubscriptions(
    val data: SubscriptionData,
    val message: Message,
    val status: Boolean
) {
    data class SubscriptionData(
        val cuppons: List<Coupon> = emptyList(),
        val subscriptions: Subscriptions = Subscriptions(),
        val transactions: List<UserTransaction> = emptyList(),
        val setting: SubscriptionSetting = SubscriptionSetting(),
    ) {
        /**
         * next_free_time and remaining default to -1 rather than 0, so a real zero stays distinct
         * from an omitted value.
         */
        data class Subscriptions(
            val free_enabled: Boolean = false,
            val next_free_time: Long = -1L,
            val remaining: Int = -1,
            val products: List<ProductModel> = emptyList()
        )

        /**
         * All flags default to false and all strings to null, so readers must null-check
         * card_number, card_title and enamad_url.
         */
        data class SubscriptionSetting(
            val daily_price: Boolean = false,
            val card_direct: Boolean = false,
            val card_bazaar: Boolean = false,
            val card_myket: Boolean = false,
            val card_number: String? = null,
            val card_title: String? = null,
            val enamad_url: String? = null,
        )
    }


}
