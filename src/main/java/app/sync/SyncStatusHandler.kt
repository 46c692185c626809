/*
 * Sends the given Leitner cards to the server in one sync call. On a true status it passes the
 * returned synced ids to onSynced. Whenever the call returns, it then reports the status to
 * onResult.
 */
package app.sync

import app.dictation.SuspendTask
import api.model.LeitnerSyncRequest

class SyncStatusHandler(
    private val repository: ShivaRepository,
    private val syncedIds: List<app.course.LeitnerCard>,
    private val onSynced: SuspendTask,
    private val onResult: (Boolean) -> Unit,
) {

    suspend fun handle() {
        val request = LeitnerSyncRequest(syncedIds)
        val api = repository.shivaApi.getApi()
        val response = api.leitnerSync(request)
        if (response.status) {
            (onSynced as suspend (Any?) -> Any?)(response.data.synced_ids)
        }
        onResult(response.status)
    }
}
