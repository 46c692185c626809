/*
 * Product record whose id picks an icon and whose price gets discounted in ProductExtensions.
 */
package api.model

/**
 * Mutable connecting and lastModified count in equals; lastModified defaults to construction time.
 */
data class ProductModel(
    val id: String,
    val market_id: String,
    val title: String,
    val description: String? = null,
    val price: Int,
    val subscription: String,
    val subscription_day: Int = 0,
    val time: Int = 0,
    var connecting: Boolean = false,
    val is_special: Boolean = false,
    val is_unlimited: Boolean = false,
    val position: Int,
    var lastModified: Long = System.currentTimeMillis(),
    val image: String = ""
)
