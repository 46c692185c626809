/*
 * Checks Leitner due words as a WorkManager coroutine job. The worker passes a shared boolean flag
 * to LeitnerRepository.notifyDueWords through a callback, then reports success only if the flag is
 * true afterwards.
 */
package com.melritia.shiva.worker.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.settings.update.BooleanResultFunction
import kotlin.jvm.internal.Ref
import v8.LeitnerRepository

class SyncLeitnerWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val leitnerManager: LeitnerRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // BooleanRef starts false, so the worker fails unless the callback sets it to true before
        // notifyDueWords returns.
        var isResult = Ref.BooleanRef()

        return try {
            leitnerManager.notifyDueWords(BooleanResultFunction(isResult,1))
            if(isResult.element){
                Result.success()
            }else{
                Result.failure()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
