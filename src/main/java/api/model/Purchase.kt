/*
 * Purchase response with a status flag.
 */
package api.model

data class Purchase(
    val data: PurchaseResult,
    val status: Boolean
) {
    /**
     * Blank defaults; only dynamic_price is nullable.
     */
    data class PurchaseResult(
        val url: String = "",
        val payload: String = "",
        val dynamic_price: String? = null
    )
}
