package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync.ShivaApiClient
import core.updateCourseData
import core.updatePrimarySetting
import kotlinx.coroutines.flow.firstOrNull
import app.storage.DataStores
import java.lang.ref.WeakReference

class ConsumeChainRepair(
    appContext: Context,
    workerParams: WorkerParameters,
    private val shivaApi: ShivaApiClient
) : CoroutineWorker(appContext, workerParams) {

    private val contextRef = WeakReference(appContext)

    override suspend fun doWork(): Result {
        val context = contextRef.get() ?: return Result.failure()
        val consumedChain = DataStores.getPrimarySetting(context).data.firstOrNull()?.consumedChain
            ?: return Result.failure()
        return try {
            val response = shivaApi.getApi().repairChain(consumedChain)
            if (!response.status)
                return Result.failure()
            // The counter is cleared only after the server confirms the repair. A thrown exception
            // or a false status keeps it, so a later run sends the same count again.
            context.updatePrimarySetting {
                copy(consumedChain = 0)
            }
            // The returned course item is saved after the counter is cleared.
            context.updateCourseData { saveCourseItem(response.course_item) }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
