/*
 * Response to consuming a chain repair, carrying the resulting repair_chains count.
 */
package api.model

data class ConsumeChainRepairResponse(
    val `data`: Data,
    val message:Any,
    val status: Boolean
) {
    data class Data(
        val repair_chains: Int
    )
}
