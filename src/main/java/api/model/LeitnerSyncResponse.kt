/*
 * Holds a sync reply: a status flag, a message of any type, and data carrying the synced_ids list.
 */
package api.model

data class LeitnerSyncResponse(
    val data: LeitnerSyncData,
    val message: Any,
    val status: Boolean
) {
    data class LeitnerSyncData(
        val synced_ids: List<Int>
    ) {
        override fun toString(): String = "Data(synced_ids=$synced_ids)"
    }
}
