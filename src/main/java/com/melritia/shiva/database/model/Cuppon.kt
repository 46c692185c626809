/*
 * Holds one coupon, where percent, price, specific_product and valid_until may be null. The three
 * display fields in the class body are @Transient, so Gson skips them, and data-class equals
 * ignores them.
 */
package com.melritia.shiva.database.model

data class Cuppon(
    val id: Int,
    val cuppon_code: String,
    val percent: Int?,
    val price: Int?,
    val single_use: Boolean,
    val title: String,
    val description: String,
    val specific_product: String?,
    val valid_until: Long?
) {

    @Transient
    var isExpiringSoon: Boolean = false

    @Transient
    var showingTitle: String = ""

    @Transient
    var showingValidUntil: String = ""
}
