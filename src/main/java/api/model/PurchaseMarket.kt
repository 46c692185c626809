/*
 * Payload, market id and optional dynamic price for a market purchase.
 */
package api.model

data class PurchaseMarket(
    val payload: String,
    val marketId: String,
    val dynamicPrice: String? = null
)
