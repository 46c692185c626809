/*
 * Gson model for an enhancement-progress response holding string ids.
 */
package api.model

data class SyncEnhancementProgress(
    val `data`: Data,
    val status: Boolean
) {
    data class Data(
        val ids: List<String>
    )
}
