/*
 * Uploads user missions not yet flagged as synced and, on a successful response, passes the
 * response data on to be marked synced. doWork reports success only when a non-empty upload gets a
 * true status. No pending missions, a false status or any exception all give Result.failure().
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.model.UserMissionsSyncResponse
import app.data.UserMissionDao
import app.sync.ShivaApiClient
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

class SyncUserMissionsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient,
    private val userMissionDao: UserMissionDao
) : CoroutineWorker(appContext, workerParams) {
    suspend fun markMissionsSynced(missionSyncResponse: UserMissionsSyncResponse): Boolean {
        if (!missionSyncResponse.status) return false

        // The response's data, not the uploaded list, is what gets marked, so missions absent from
        // it stay unsynced.
        userMissionDao.markMissionsAsSynced(missionSyncResponse.data)
        return true
    }

    suspend fun uploadUnsyncedMissions(): Boolean {
        // Collect the first emission of the flow
        val userMissions = userMissionDao.userMissionFlow().first()

        // A null list becomes empty, and only missions whose synced value is exactly false are
        // sent, so a null synced value is skipped.
        val unsyncedMissions = userMissions?.filter { it.synced == false } ?: emptyList()

        if (unsyncedMissions.isEmpty()) {
            return false
        }

        return try {
            val api = shivaApi.getApi()
            // All pending missions go out in this single call.
            val response = api.syncUserMissions(unsyncedMissions)
            markMissionsSynced(response)
        } catch (exception: Exception) {
            // Any error from the API or the marking step is reported as false, which doWork turns
            // into a failure.
            exception.printStackTrace()
            false
        }
    }

    override suspend fun doWork(): Result {
        return try {
            if (uploadUnsyncedMissions()) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.failure()
        }
    }
}
