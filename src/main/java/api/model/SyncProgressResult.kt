/*
 * Sync reply with ids and last course and progress sync times, both defaulting to 0.
 */
package api.model

data class SyncProgressResult(
    val data: SyncInfo,
    val status: Boolean
) {
    data class SyncInfo(
        val ids: List<Int>,
        val last_course_sync: Long = 0,
        val last_progress_sync: Long = 0,
    )
}
