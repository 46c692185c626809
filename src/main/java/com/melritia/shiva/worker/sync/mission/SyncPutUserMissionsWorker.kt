/*
 * WorkManager job that uploads user missions not yet marked synced, then flags the ids the server
 * confirms as synced in the local table. doWork wraps syncPendingMissions, which takes the first
 * emission of the missions flow, uploads the unsynced ones and hands the response to
 * markMissionsSynced.
 */
package com.melritia.shiva.worker.sync.mission

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dao.MissionDatabaseHolder
import kotlinx.coroutines.flow.first
import remote.ApiProvider
import response.SyncMissionsResponse
import util.appendPlaceholders

class SyncPutUserMissionsWorker(
    context: Context,
    parameters: WorkerParameters,
    val missionRemote: ApiProvider,
    val missionDatabase: MissionDatabaseHolder,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        return try {
            val uploaded = syncPendingMissions()
            if (uploaded) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.retry()
        }
    }

    suspend fun syncPendingMissions(): Boolean {
        // A null mission list counts as empty, so with nothing unsynced the job reports success.
        val pending = missionDatabase.getMissions()
            .first()
            ?.filter { !it.synced }
            ?: emptyList()
        if (pending.isEmpty()) return true

        return try {
            // Any exception from the upload or the local update returns false, which doWork turns
            // into a retry.
            markMissionsSynced(missionRemote.api().uploadMissions(pending))
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    suspend fun markMissionsSynced(response: SyncMissionsResponse): Boolean {
        // A false server status also leads to a retry, and no rows are touched.
        if (!response.status) return false

        val sql = buildString {
            append("UPDATE UserMission SET synced = 1 where mission_id in (")
            appendPlaceholders(response.data.size, this)
            append(")")
        }

        missionDatabase.updateMissions(sql, response.data)
        return true
    }
}
