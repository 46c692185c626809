package app.sync2

import com.melritia.shiva.repositories.ProductType

/** The purchase screen of each product type (the routes of the nav table). */
val ProductType.route: String
    get() = when (this) {
        ProductType.SUBSCRIPTION -> "purchase"
        ProductType.GEM -> "purchase_gem"
        ProductType.CHAIN_REPAIR -> "chain_repair_purchase"
    }

/** The product a purchase is for, under the name PurchaseViewModel casts to. */
typealias ContentItem = ProductType
