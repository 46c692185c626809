/*
 * Pushes locally recorded section progress to the server as a background job. doWork requires a
 * logged-in user and a user-info record whose local progress-sync marker is not ahead of the
 * server marker, and only then uploads the unsynced progress rows. A successful response marks the
 * returned ids as synced in the database and stores the server's new sync marker in the user-info
 * DataStore. Any false step or caught exception ends in Result.failure().
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.model.SyncProgressResult
import app.data.CourseDataSource
import app.shiva.core.isNotLoggedIn
import app.storage.DataStores
import app.sync.ShivaApiClient
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.UserInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class SyncSectionProgressWorker @AssistedInject constructor(
        @Assisted appContext: Context,
        @Assisted workerParams: WorkerParameters,
        private val shivaApi: ShivaApiClient, private val databaseDao: CourseDataSource
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Held weakly: if it has been cleared when a response arrives, the server marker is not
     * written, but the rows are still marked and the method still returns true.
     */
    private val contextRef = WeakReference(appContext)
    private val userInfoStore = DataStores.getUserInfo(appContext)

    suspend fun isSectionSynced(): Boolean {
        // Only the first emission is read, and a null record counts as not synced. Example: local
        // 100 and server 120 give true, while local 130 and server 120 give false.
        val userInfo: UserInfo = userInfoStore.data.first() ?: return false
        return userInfo.last_progress_sync_local <= userInfo.last_progress_sync_server
    }

    suspend fun syncSectionProgressToServer(syncProgressResult: SyncProgressResult): Boolean {
        // A false status leaves both the database rows and the stored marker untouched.
        if (!syncProgressResult.status) return false

        val progressIds = syncProgressResult.data.ids
        // Rows are marked synced before the marker is written, so they stay marked even when the
        // context is gone.
        databaseDao
            .updateSyncedForProgressIds(idList = progressIds)

        contextRef.get()?.let {
            DataStores.getUserInfo(it).updateData { setting: UserInfo ->
                setting.copy(last_progress_sync_server = syncProgressResult.data.last_progress_sync)
            }
        }

        return true

    }

    suspend fun uploadUnsyncedProgress(): Boolean {
        val courseList = databaseDao.getUnsyncedProgress()
        // An empty list returns false, which doWork turns into a failure even though nothing was
        // pending.
        if (courseList.isEmpty()) {
            return false
        }

        try {
            val api = shivaApi.getApi()
            return syncSectionProgressToServer(api.syncProgress(courseList))
        } catch (exception: Exception) {
            // Errors from getting the API, the call itself or the response handling end here as
            // false instead of propagating.
            exception.printStackTrace()
            return false
        }
    }


    override suspend fun doWork(): Result {
        return try {
            val contextt = contextRef.get()
            if (isNotLoggedIn(contextt)) {
                return Result.failure()
            }
            // The upload runs only when this check passes; otherwise the worker fails without
            // contacting the server.
            if(!isSectionSynced()){
                return Result.failure()
            } else if (uploadUnsyncedProgress()) {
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
