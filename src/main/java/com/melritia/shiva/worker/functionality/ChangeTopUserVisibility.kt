/*
 * Sends the user's show-in-top-users setting to the server as 1 or 0. It first checks that stored
 * user info exists and that the setting can be read.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.ShivaApiClient
import kotlinx.coroutines.flow.firstOrNull
import app.storage.DataStores
import java.lang.ref.WeakReference

class ChangeTopUserVisibility(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient
) : CoroutineWorker(appContext, workerParams) {

    private val contextRef = WeakReference(appContext)

    override suspend fun doWork(): Result {
        val userInfo = contextRef.get()?.run { DataStores.getUserInfo(this).data }?.firstOrNull()
            ?: return Result.failure()
        // A user_id of -1 fails the work before any request is sent.
        if (userInfo.user_id == -1L)
            return Result.failure()
        val visibility = contextRef.get()?.run { DataStores.getSystemSetting2(this).data }?.firstOrNull()?.showInTopUsers
            ?: return Result.failure()
        return try {
            // True maps to 1 and false to 0. A false status from the server, or any exception,
            // gives a failure result.
            val response = shivaApi.getApi().changeTopUsersVisibility(if (visibility) 1 else 0)
            if (response.status) Result.success()
            else Result.failure()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
