/*
 * Uploads every locally stored log report to the API in one request, tagged with the user's UUID
 * and version 1. The local table is deleted only when the response status is true. A false status
 * returns failure and keeps the logs for a later run, as does any exception from the database
 * read, the settings read or the network call.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import api.model.LogApiRequest
import app.data.LogDao
import app.course.LogReport
import app.storage.DataStores
import app.sync.ShivaApiClient
import com.melritia.shiva.model.datastore.PrimarySetting
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

class LogWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val logDao: LogDao,
    private val shivaApi: ShivaApiClient
) : CoroutineWorker(appContext, workerParams) {
    private val contextRef: WeakReference<Context> = WeakReference(appContext)

    override suspend fun doWork(): Result {
        try {
            /* Get data from the local database */
            val sections: List<LogReport> = logDao.getAll()

            // If the context has been collected or the stored setting has no UUID, an empty string
            // is sent instead and the upload still goes ahead.
            val userUUID: String = contextRef.get()?.let { context ->
                DataStores.getPrimarySetting(context).data?.first()?.uuid
            } ?: ""


            /* Send the logs to the api */
            val updatedData = shivaApi.getApi().saveLog(
                LogApiRequest(
                    sections = sections,
                    uuid = userUUID,
                    version = 1
                )
            )

            if (!updatedData.status) return failure()

            logDao.deleteAll()

            return success()
        } catch (e: Exception) {
            return failure()
        }
    }
}
