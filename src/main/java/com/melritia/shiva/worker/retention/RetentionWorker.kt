/*
 * Runs the notification scheduler's runNotifications once per execution. Reports success if it
 * returns, and failure, after printing the stack trace, if it throws any Exception.
 */
package com.melritia.shiva.worker.retention

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync2.NotificationScheduler

class RetentionWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val retentionIncreaseManagement : NotificationScheduler
): CoroutineWorker(appContext, workerParams){

    override suspend fun doWork(): Result {
        return try {
            retentionIncreaseManagement.runNotifications()
            Result.success()
        } catch (throwable : Exception){
            throwable.printStackTrace()
            Result.failure()
        }
    }

}
