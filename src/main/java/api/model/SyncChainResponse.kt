/*
 * Gson model for a chain-sync response; message stays untyped.
 */
package api.model

data class SyncChainResponse(
    val `data`: Data,
    val message: Any,
    val status: Boolean
) {
    /**
     * repair_chains is nullable and defaults to null.
     */
    data class Data(
        val ids: List<Int>,
        val achieved_chain_repair: Boolean,
        val repair_chains: Int? = null
    )
}
